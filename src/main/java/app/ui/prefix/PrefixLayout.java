/*
 * Builds the start area of a Material TextInputLayout: an optional checkable start icon followed
 * by optional prefix text, laid out horizontally. The constructor takes the icon drawable, tint,
 * tint mode, content description, checkable flag, text appearance, text colour and prefix text
 * from fixed indices of the styled attributes it is given. updateVisibility keeps the text, the
 * icon and the whole layout consistent, hiding the layout when neither child shows. The prefix
 * text's padding follows the input's edit text and is refreshed when the icon changes visibility
 * and on every measure.
 */
package app.ui.prefix;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnovel.live_sports_tv.R;

@SuppressLint("ViewConstructor")
public final class PrefixLayout extends LinearLayout {
    /**
     * Supplies the edit text whose paddings are copied, and is asked to lay out again after each
     * visibility change.
     */
    public final TextInputLayout inputLayout;
    public final AppCompatTextView prefixTextView;

    public final CheckableImageButton startIconView;
    /**
     * Read from the attributes before the drawable is set, so the first drawable is tinted with
     * it.
     */
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;
    /**
     * When true the prefix text stays hidden even if prefixText is set.
     */
    public boolean hideText;
    /**
     * Null when the attribute text is missing or empty, which keeps the text view hidden.
     */
    public CharSequence prefixText;
    /**
     * Stored so setStartIconOnClickListener can pass the current long-click listener to
     * updateIconClickable.
     */
    public View.OnLongClickListener longClickListener;

    public PrefixLayout(TextInputLayout inputLayout, TintTypedArray attributes) {
        super(inputLayout.getContext());
        this.inputLayout = inputLayout;
        // Starts hidden; updateVisibility at the end of the constructor settles the final state.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        // Inflated with this as parent for its layout params but not attached; addView at the end
        // attaches it.
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        prefixTextView = new AppCompatTextView(getContext(), null);

        if (m6.c_2.d(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }

        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);
        if (attributes.hasValue(62)) {
            iconTint = MaterialResources.getColorStateList(getContext(), attributes, 62);
        }
        if (attributes.hasValue(63)) {
            iconTintMode = ViewUtils.parseTintMode(attributes.getInt(63, -1), null);
        }

        // Content description and checkable flag are applied only when a drawable attribute
        // exists; checkable defaults to true.
        if (attributes.hasValue(61)) {
            setStartIconDrawable(attributes.getDrawable(61));
            if (attributes.hasValue(60)) {
                setIconContentDescription(attributes.getText(60));
            }
            startIconView.setCheckable(attributes.getBoolean(59, true));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ViewCompat.setAccessibilityLiveRegion(prefixTextView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        TextViewCompat.setTextAppearance(prefixTextView, attributes.getResourceId(55, 0));
        if (attributes.hasValue(56)) {
            prefixTextView.setTextColor(attributes.getColorStateList(56));
        }
        CharSequence text = attributes.getText(54);
        // The text view gets the raw text, but prefixText is null when that text is missing or
        // empty.
        prefixText = TextUtils.isEmpty(text) ? null : text;
        prefixTextView.setText(text);
        // Settles the visibility of the layout and prefix text before both children are added.
        updateVisibility();
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * Compares by reference, so an equal but distinct CharSequence is set again.
     */
    public final void setIconContentDescription(CharSequence charSequence) {
        if (startIconView.getContentDescription() != charSequence) {
            startIconView.setContentDescription(charSequence);
        }
    }

    /**
     * A non-null drawable is tinted and shown; null hides the icon and clears its listeners and
     * description, so a later drawable needs them set again.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            IconTintHelper.applyIconTint(inputLayout, startIconView, iconTint, iconTintMode);
            setStartIconVisible(true);
            IconTintHelper.refreshIconTint(inputLayout, startIconView, iconTint);
        } else {
            setStartIconVisible(false);
            setStartIconOnClickListener(null);
            setStartIconOnLongClickListener(null);
            setIconContentDescription(null);
        }
    }

    /**
     * Passes the stored long-click listener, so setStartIconOnLongClickListener must keep
     * longClickListener current.
     */
    public final void setStartIconOnClickListener(View.OnClickListener onClickListener) {
        startIconView.setOnClickListener(onClickListener);
        IconTintHelper.updateIconClickable(startIconView, longClickListener);
    }

    public final void setStartIconOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        longClickListener = onLongClickListener;
        startIconView.setOnLongClickListener(onLongClickListener);
        IconTintHelper.updateIconClickable(startIconView, onLongClickListener);
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only on a real change, so repeated calls with the same value skip the padding and
        // visibility work.
        if ((startIconView.getVisibility() == VISIBLE) != visible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * With the icon showing, the prefix text gets no start padding; otherwise it copies the edit
     * text's start padding, e.g. 16 px. Top and bottom follow the edit text's compound padding and
     * the end is a fixed dimension. Does nothing while the input has no edit text.
     */
    public final void updatePrefixPadding() {
        TextView editText = inputLayout.getEditText();
        if (editText != null) {
            boolean iconVisible = startIconView.getVisibility() == VISIBLE;
            int paddingStart = 0;
            if (!iconVisible) {
                paddingStart = ViewCompat.getPaddingStart(editText);
            }
            int compoundPaddingTop = editText.getCompoundPaddingTop();
            Resources resources = getContext().getResources();
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
            int compoundPaddingBottom = editText.getCompoundPaddingBottom();
            ViewCompat.setPaddingRelative(prefixTextView, paddingStart, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
        }
    }

    public final void updateVisibility() {
        // E.g. prefixText set, hideText false and icon GONE give text VISIBLE and layout VISIBLE;
        // prefixText null with icon GONE gives layout GONE.
        int textVisibility = prefixText == null || hideText ? GONE : VISIBLE;
        int iconVisibility = startIconView.getVisibility();
        // The layout is hidden only when both the icon and the prefix text are hidden
        boolean allHidden = !(iconVisibility == VISIBLE || textVisibility == VISIBLE);
        setVisibility(allHidden ? GONE : VISIBLE);
        prefixTextView.setVisibility(textVisibility);
        // TextInputLayout brings its dummy drawables up to date when it measures again.
        inputLayout.requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Recomputes padding after every measure, so changes to the edit text's padding reach the
        // prefix text on the next layout pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
