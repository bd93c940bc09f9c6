// Generated data binding of R.layout/view_holder_flexi_layout_rail (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderFlexiLayoutRailBinding extends FlexiLayoutRailBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_rv_list, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_all, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_title, 3);
        // Four ids fill slots 1 to 4. With the root at 0, mapBindings gets a size of 5.
        sViewsWithIds.put(com.tv.v18.violc.R.id.space_rv_top, 4);
    }
    /**
     * The views are held in this class as final fields. The superclass constructor receives only
     * the root.
     */
    @NonNull public final RecyclerView vhRvList;
    @NonNull public final TextView vhTvAll;
    @NonNull public final TextView vhTvTitle;
    @NonNull public final View spaceRvTop;
    @Bindable protected FlexiLayoutRailViewModel mViewModel;
    private long mDirtyFlags = -1;

    public ViewHolderFlexiLayoutRailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHolderFlexiLayoutRailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Each final field is assigned once from the array that mapBindings filled. A slot holding
        // a view of the wrong class throws ClassCastException here.
        this.vhRvList = (RecyclerView) bindings[1];
        this.vhTvAll = (TextView) bindings[2];
        this.vhTvTitle = (TextView) bindings[3];
        this.spaceRvTop = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses 0x2 for invalidate all, because 0x1 is the view-model bit.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 40 is handled. The value must be a FlexiLayoutRailViewModel or null.
        if (40 == variableId) { setViewModel((FlexiLayoutRailViewModel) variable); return true; }
        return false;
    }

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    @Nullable public FlexiLayoutRailViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable FlexiLayoutRailViewModel viewModel) {
        this.mViewModel = viewModel;
        // Locked because executeBindings clears the same flags under this monitor.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The stored view model is not read here. Only the flags are reset.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
