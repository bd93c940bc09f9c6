// Generated data binding of R.layout/view_holder_cac_show_content (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewHolderCacShowContentBinding2 extends ViewHolderCacShowContentBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the frame layout and slot 2 the image view, matching the casts that the
        // private constructor passes to the base class.
        sViewsWithIds.put(com.tv.v18.violc.R.id.layout, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_cac_show_image, 2);
    }
    /**
     * Only bit 0x1 is used, as the invalidate-all bit, because the layout has no variables to
     * mark; -1 holds until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public ViewHolderCacShowContentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderCacShowContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // setRootTag links this binding to the root view after the root's plain tag was cleared
        // just above.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass, since there are no expressions to evaluate.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
