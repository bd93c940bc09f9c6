// Generated data binding of R.layout/view_holder_content_rail (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderContentRailBinding extends ContentRailBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_rv_list, 1);
        // Unlike ViewHolderCacRailBinding, the text view is at slot 2 and the shimmer frame at
        // slot 3. The private constructor casts them in this order, so the id table and the casts
        // must change together.
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_all, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.shimmer_container, 3);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 is invalidate-all.
     */
    private long mDirtyFlags = -1;

    public ViewHolderContentRailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderContentRailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first bind only after the base class has the views and the root carries this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any earlier bits rather than adding to them, since 0x2 alone already means
        // everything is dirty.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 40 return false, so the caller sees that the variable does not belong to
        // this layout.
        if (40 == variableId) { setViewModel((ContentRailViewModel) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable ContentRailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Callbacks for id 40 are told before the rebind request.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags; the view model is not read in this pass.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
