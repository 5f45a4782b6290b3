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

import androidx.appcompat.widget.d1_2;
import androidx.appcompat.widget.f0_2;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnovel.live_sports_tv.R;

import j6.s_2;

import java.util.WeakHashMap;

import m0.e0_2;
import m0.y_2;

@SuppressLint("ViewConstructor")
public final class PrefixLayout extends LinearLayout {
    public final TextInputLayout inputLayout;
    public final f0_2 prefixTextView;

    public final CheckableImageButton startIconView;
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;
    public boolean hideText;
    public CharSequence prefixText;
    public View.OnLongClickListener longClickListener;

    public PrefixLayout(TextInputLayout inputLayout, d1_2 attributes) {
        super(inputLayout.getContext());
        this.inputLayout = inputLayout;
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, Gravity.START));
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        prefixTextView = new f0_2(getContext(), null);

        if (m6.c_2.d(getContext())) {
            m0.g_2.g((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }

        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);
        if (attributes.o(62)) {
            iconTint = m6.c_2.b(getContext(), attributes, 62);
        }
        if (attributes.o(63)) {
            iconTintMode = s_2.c(attributes.j(63, -1), null);
        }

        if (attributes.o(61)) {
            setStartIconDrawable(attributes.g(61));
            if (attributes.o(60)) {
                setIconContentDescription(attributes.n(60));
            }
            startIconView.setCheckable(attributes.a(59, true));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap<View, e0_2> views = y_2.a;
        y_2.g_2.f(prefixTextView, 1);
        q0.i_2.f(prefixTextView, attributes.l(55, 0));
        if (attributes.o(56)) {
            prefixTextView.setTextColor(attributes.c(56));
        }
        CharSequence n = attributes.n(54);
        prefixText = TextUtils.isEmpty(n) ? null : n;
        prefixTextView.setText(n);
        updateVisibility();
        addView(startIconView);
        addView(prefixTextView);
    }

    public final void setIconContentDescription(CharSequence charSequence) {
        if (startIconView.getContentDescription() != charSequence) {
            startIconView.setContentDescription(charSequence);
        }
    }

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

    public final void setStartIconOnClickListener(View.OnClickListener onClickListener) {
        CheckableImageButton checkableImageButton = startIconView;
        View.OnLongClickListener onLongClickListener = longClickListener;
        checkableImageButton.setOnClickListener(onClickListener);
        IconTintHelper.updateIconClickable(checkableImageButton, onLongClickListener);
    }

    public final void setStartIconOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        longClickListener = onLongClickListener;
        CheckableImageButton checkableImageButton = startIconView;
        checkableImageButton.setOnLongClickListener(onLongClickListener);
        IconTintHelper.updateIconClickable(checkableImageButton, onLongClickListener);
    }

    public final void setStartIconVisible(boolean visible) {
        if ((startIconView.getVisibility() == 0) != visible) {
            startIconView.setVisibility(visible ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        TextView editText = inputLayout.getEditText();
        if (editText != null) {
            boolean iconVisible = startIconView.getVisibility() == 0;
            int paddingStart = 0;
            if (!iconVisible) {
                WeakHashMap<View, e0_2> views = y_2.a;
                paddingStart = y_2.e_2.f(editText);
            }
            f0_2 suffixTextView = prefixTextView;
            int compoundPaddingTop = editText.getCompoundPaddingTop();
            Resources resources = getContext().getResources();
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
            int compoundPaddingBottom = editText.getCompoundPaddingBottom();
            WeakHashMap<View, e0_2> views2 = y_2.a;
            y_2.e_2.k(suffixTextView, paddingStart, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
        }
    }

    public final void updateVisibility() {
        int visibility = prefixText == null || hideText ? 8 : 0;
        int visibility2 = startIconView.getVisibility();
        // The layout is hidden only when both the icon and the prefix text are hidden
        boolean allHidden = !(visibility2 == 0 || visibility == 0);
        setVisibility(allHidden ? 8 : 0);
        prefixTextView.setVisibility(visibility);
        // TextInputLayout brings its dummy drawables up to date when it measures again.
        inputLayout.requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
