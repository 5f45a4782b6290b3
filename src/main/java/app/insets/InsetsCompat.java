/*
 * Immutable four-sided inset value that converts from `Rect` and from platform `Insets`, and back
 * to platform `Insets`. All factory paths go through `of`, which hands back the shared `NONE` when
 * every side is zero. `equals` and `hashCode` compare the four sides by value, so results are
 * comparable whether or not they are the shared instance.
 */
package app.insets;

import android.graphics.Insets;
import android.graphics.Rect;

public final class InsetsCompat {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side independently, e.g. (10,0,5,0) and (4,8,5,0) give
     * (10,8,5,0); two all-zero inputs give `NONE`.
     */
    public static InsetsCompat max(InsetsCompat insets1, InsetsCompat insets2) {
        final int left = Math.max(insets1.left, insets2.left);
        final int top = Math.max(insets1.top, insets2.top);
        final int right = Math.max(insets1.right, insets2.right);
        final int bottom = Math.max(insets1.bottom, insets2.bottom);
        return InsetsCompat.of(left, top, right, bottom);
    }

    /**
     * A new instance is built on every call unless all four sides are zero, so identity with
     * `NONE` holds only for results of these factories, not of the public constructor.
     */
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? InsetsCompat.NONE
                : new InsetsCompat(left, top, right, bottom);
    }

    /**
     * The rect's right and bottom fields are copied as inset amounts, not converted from
     * coordinates.
     */
    public static InsetsCompat fromRect(Rect rect) {
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

	@Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("Insets{");
        builder.append("left=").append(left);
        builder.append(", top=").append(top);
        builder.append(", right=").append(right);
        builder.append(", bottom=").append(bottom);
        builder.append('}');

        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Mixes the sides in the order left, top, right, bottom with multiplier 31, matching the
        // four fields `equals` compares.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            InsetsCompat insets = (InsetsCompat) object;
            if (bottom != insets.bottom) return false;
            if (left != insets.left) return false;
            if (right != insets.right) return false;
            if (top != insets.top) return false;
            return true;
        }
    }

	public static InsetsCompat fromInsets(Insets insets) {
		return InsetsCompat.of(insets.left, insets.top, insets.right, insets.bottom);
	}

	public final Insets toPlatformInsets() {
		return InsetsHelper.of(left, top, right, bottom);
	}

	/**
	 * Only forwards to `Insets.of`.
	 */
	public static final class InsetsHelper {
		public static Insets of(int left, int top, int right, int bottom) {
			return Insets.of(left, top, right, bottom);
		}
	}

	/**
	 * Returned by `of` for every all-zero input.
	 */
	public static final InsetsCompat NONE = new InsetsCompat(0, 0, 0, 0);
}
