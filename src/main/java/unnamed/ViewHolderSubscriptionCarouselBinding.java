// Generated data binding of R.layout/view_holder_subscription_carousel (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

/**
 * Binds a layout holding a single ImageView, extending ViewDataBinding directly with no
 * intermediate base class and no variables. The public constructor has mapBindings fill a two-slot
 * array from the id map. The private constructor keeps slot 1 as imageView, tags the root with
 * this binding and marks it dirty. setVariable rejects every id, and executeBindings only clears
 * the flag.
 */
public class ViewHolderSubscriptionCarouselBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.image_view, 1);
    }
    /**
     * Assigned once in the constructor from the mapped slot; it is non-null only when the inflated
     * layout contains the image_view id.
     */
    @NonNull public final ImageView imageView;
    private long mDirtyFlags = -1;

    public ViewHolderSubscriptionCarouselBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderSubscriptionCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The super call must come first, so the view is stored after the base is set up with zero
        // observed local fields.
        this.imageView = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
