package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;

/**
 * Immutable set of four edge sizes. Values may be negative, and create shares one ZERO for
 * all-zero results.
 */
public final class EdgeInsets {

    /**
     * Zero insets - 0, 0, 0, 0
     */
    @NonNull
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);

    /**
     * Left edge
     */
    public final int left;

    /**
     * Top edge
     */
    public final int top;

    /**
     * Right edge
     */
    public final int right;

    /**
     * Bottom edge
     */
    public final int bottom;

    /**
     * The constructor never reuses ZERO, so prefer create when zero insets are likely.
     */
    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Creates new EdgeInsets by adding corresponding edges of {@code first} and {@code second}
     * instances.
     *
     * @param first EdgeInsets to be added to
     * @param second EdgeInsets that will be added to
     *
     * @return new EdgeInsets instance
     */
    @NonNull
    public static EdgeInsets add(@NonNull EdgeInsets first, @NonNull EdgeInsets second) {
        // Plain int sums with no clamping, so very large edges can wrap. For example, left 4 + 6
        // gives 10.
        return EdgeInsets.create(
                first.left + second.left,
                first.top + second.top,
                first.right + second.right,
                first.bottom + second.bottom
        );
    }

    /**
     * Creates new EdgeInsets by picking max values of corresponding edges of {@code first} and
     * {@code second} instances.
     *
     * @param first EdgeInsets to compare with second's argument
     * @param second EdgeInsets to compare with first's argument
     *
     * @return new EdgeInsets instance
     */
    @NonNull
    public static EdgeInsets max(@NonNull EdgeInsets first, @NonNull EdgeInsets second) {
        // Each edge is compared on its own, so the result can mix both inputs. For example,
        // (1,5,0,0) and (3,2,0,0) give (3,5,0,0).
        return EdgeInsets.create(
                Math.max(first.left, second.left),
                Math.max(first.top, second.top),
                Math.max(first.right, second.right),
                Math.max(first.bottom, second.bottom)
        );
    }

    /**
     * Creates new EdgeInsets by picking min values of corresponding edges of {@code first} and
     * {@code second} instances.
     *
     * @param first EdgeInsets to compare with second's argument
     * @param second EdgeInsets to compare with first's argument
     *
     * @return new EdgeInsets instance
     */
    @NonNull
    public static EdgeInsets min(@NonNull EdgeInsets first, @NonNull EdgeInsets second) {
        // Each edge is compared on its own. For example, (1,5,0,0) and (3,2,0,0) give (1,2,0,0).
        return EdgeInsets.create(
                Math.min(first.left, second.left),
                Math.min(first.top, second.top),
                Math.min(first.right, second.right),
                Math.min(first.bottom, second.bottom)
        );
    }

    /**
     * Creates new EdgeInsets with provided dimensions.
     * <p>
     * When all provided dimensions are 0, {@link EdgeInsets#ZERO} is returned.
     *
     * @param left left edge value
     * @param top top edge value
     * @param right right edge value
     * @param bottom bottom edge value
     *
     * @return new EdgeInsets instance
     */
    @NonNull
    public static EdgeInsets create(int left, int top, int right, int bottom) {
        // This only avoids an allocation. equals still compares values, so callers must not test
        // against ZERO by identity.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    /**
     * Creates new EdgeInsets using {@link Rect} internal fields.
     * <p>
     * {@link Rect#left}, {@link Rect#top}, {@link Rect#right}, {@link Rect#bottom} are applied as left, top, right and bottom
     * EdgeInset dimensions respectively.
     *
     * @param rect {@link Rect} on which EdgeInsets is created
     *
     * @return new EdgeInsets instance
     */
    @NonNull
    public static EdgeInsets fromRect(@NonNull Rect rect) {
        // Rect coordinates are taken as edge sizes as they are. Nothing is subtracted, so right
        // and bottom are not derived from left and top.
        return EdgeInsets.create(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Creates new EdgeInsets by subtracting {@code second} EdgeInsets instance's values from {@code
     * first} values.
     *
     * @param first EdgeInsets from which we will subtract {@code second}'s values
     * @param second EdgeInsets that applied to subtract its values from {@code first}'s values
     *
     * @return new EdgeInsets instance
     */
    @NonNull
    public static EdgeInsets subtract(@NonNull EdgeInsets first, @NonNull EdgeInsets second) {
        // Results may be negative and are not clamped. For example, left 2 - 5 gives -3.
        return EdgeInsets.create(
                first.left - second.left,
                first.top - second.top,
                first.right - second.right,
                first.bottom - second.bottom
        );
    }

    /**
     * Creates new EdgeInsets from platform {@link Insets} instance.
     *
     * @param insets {@link Insets} instance whose values are copied
     *
     * @return new EdgeInsets instance
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @NonNull
    public static EdgeInsets fromPlatformInsets(@NonNull Insets insets) {
        return EdgeInsets.create(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Creates new EdgeInsets from platform {@link Insets} instance.
     *
     * @param insets {@link Insets} instance whose values are copied
     *
     * @return new EdgeInsets instance
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Deprecated
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @NonNull
    public static EdgeInsets fromInsetsCompat(@NonNull Insets insets) {
        // Gives the same result as fromPlatformInsets.
        return EdgeInsets.fromPlatformInsets(insets);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            EdgeInsets insets = (EdgeInsets) o;

            if (bottom != insets.bottom) {
                return false;
            }
            if (left != insets.left) {
                return false;
            }
            if (right != insets.right) {
                return false;
            }
            return top == insets.top;
        }
        return false;
    }

    /**
     * Converts {@link EdgeInsets} instance to {@link Insets}.
     *
     * @return {@link Insets} instance matching {@link EdgeInsets} instance
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @NonNull
    public Insets toPlatformInsets() {
        // Needs API 29. The edges are passed in left, top, right, bottom order.
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public int hashCode() {
        // Equal insets hash alike. For example, (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        // The label reads Insets, not EdgeInsets.
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }
}
