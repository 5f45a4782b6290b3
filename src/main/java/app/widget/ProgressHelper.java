package app.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.a_2;

import com.pelnovel.live_sports_tv.R;
import app.motion.OnProgressChangeListener;

public final class ProgressHelper extends a_2 implements OnProgressChangeListener {
    public View[] views;
    public float progress;
    public boolean animate;
    public boolean hideChildren;

    protected ProgressHelper() {
        super(null);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void i(AttributeSet attrs) {
        super.i(attrs);
        if (attrs != null) {
            // Attribute index 1 sets animate and index 0 sets hideChildren; any other index is
            // ignored, and the typed array is recycled afterwards.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressHelper);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == 1) {
                    this.animate = a.getBoolean(attr, this.animate);
                } else if (attr == 0) {
                    this.hideChildren = a.getBoolean(attr, this.hideChildren);
                }
            }
            a.recycle();
        }
    }

    public void setProgress(float progress2) {
        this.progress = progress2;
        // With referenced ids, the cached view array is rebuilt only when its length differs from
        // the id count, then refilled from the parent on each call.
        if (this.b > 0) {
            ConstraintLayout parent = (ConstraintLayout) getParent();
            // Reusing the array avoids an allocation on every progress update.
            if (this.g == null || this.g.length != this.b) {
                this.g = new View[this.b];
            }
            for (int j = 0; j < this.b; j++) {
                this.g[j] = parent.getViewById(this.a[j]);
            }
            views = this.g;
            for (View view : views) {
            }
            return;
        }
        // Without referenced ids, it walks every child of the parent and skips other
        // ProgressHelper instances.
        ViewGroup parent2 = (ViewGroup) getParent();
        int count = parent2.getChildCount();
        for (int j2 = 0; j2 < count; j2++) {
            View view2 = parent2.getChildAt(j2);
            if (!(view2 instanceof ProgressHelper)) {
            }
        }
    }

    public float getProgress() {
        return this.progress;
    }
}
