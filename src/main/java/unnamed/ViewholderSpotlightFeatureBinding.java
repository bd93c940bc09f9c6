// Generated data binding of R.layout/viewholder_spotlight_feature (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the viewholder_spotlight_feature layout directly on ViewDataBinding, so this class holds
 * its two views as its own fields rather than passing them to an intermediate base class. The
 * layout has no variables: setVariable turns down every id, and the single dirty bit 0x1 comes
 * only from invalidateAll. executeBindings just clears it, so a rebind changes nothing on screen.
 */
public class ViewholderSpotlightFeatureBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.layout, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.viewholder_main_image, 2);
    }
    /**
     * These fields are final and filled once in the private constructor from slots 1 and 2 of the
     * mapped array.
     */
    @NonNull public final FrameLayout layout;
    @NonNull public final ImageView viewholderMainImage;
    private long mDirtyFlags = -1;

    public ViewholderSpotlightFeatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root at index 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewholderSpotlightFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.layout = (FrameLayout) bindings[1];
        this.viewholderMainImage = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no variables, 0x1 is the only bit the flags can hold after construction.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the layout declares no variables.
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
