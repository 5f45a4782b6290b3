/*
 * A ConstraintHelper that stores a progress value and reads two boolean options from its layout
 * attributes. Setting progress resolves the views it references by id from the parent
 * ConstraintLayout, reusing one array while the number of references is unchanged; with no
 * references it reads the parent's children instead. The start and end callbacks of the progress
 * listener interface do nothing.
 */
package app.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintHelper;

import com.pelnovel.live_sports_tv.R;
import app.motion.OnProgressChangeListener;

public final class ProgressHelper extends ConstraintHelper implements OnProgressChangeListener {
    public View[] views;
    public float progress;
    public boolean animate;
    public boolean hideChildren;
    public View[] referencedViews;

    protected ProgressHelper() {
        super(null);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEnd() {
    }

    /**
     * onShow sets animate and onHide sets hideChildren, each keeping its current value as the
     * default; recycle must follow the reads to release the TypedArray.
     */
    @Override
    public final void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressHelper);
            int count = array.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = array.getIndex(i);
                if (attr == R.styleable.ProgressHelper_onShow) {
                    this.animate = array.getBoolean(attr, this.animate);
                } else if (attr == R.styleable.ProgressHelper_onHide) {
                    this.hideChildren = array.getBoolean(attr, this.hideChildren);
                }
            }
            array.recycle();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // mCount and mIds are inherited from ConstraintHelper and hold the ids referenced in the
        // layout.
        if (this.mCount > 0) {
            ConstraintLayout parent = (ConstraintLayout) getParent();
            // The array is reallocated only when absent or sized wrongly, e.g. references growing
            // from 2 to 3 give a new array of 3.
            if (this.referencedViews == null || this.referencedViews.length != this.mCount) {
                this.referencedViews = new View[this.mCount];
            }
            for (int j = 0; j < this.mCount; j++) {
                this.referencedViews[j] = parent.getViewById(this.mIds[j]);
            }
            views = this.referencedViews;
            for (View view : views) {
            }
            return;
        }
        // Without referenced ids the parent is cast only to ViewGroup, not ConstraintLayout.
        ViewGroup group = (ViewGroup) getParent();
        int count = group.getChildCount();
        for (int j = 0; j < count; j++) {
            View view = group.getChildAt(j);
            if (!(view instanceof ProgressHelper)) {
            }
        }
    }

    /**
     * Returns the last value given to setProgress, 0 before any call.
     */
    public float getProgress() {
        return this.progress;
    }
}
