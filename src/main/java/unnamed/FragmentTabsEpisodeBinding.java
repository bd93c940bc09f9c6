// Generated data binding of R.layout/fragment_tabs_episode (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Hands the list and placeholder views to TrayListBinding and accepts a PaymentViewModelBase as
 * its view model. Nothing reads that model during a bind.
 */
public class FragmentTabsEpisodeBinding extends TrayListBinding {
    /**
     * A null includes table means no nested bindings are mapped.
     */
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the list to slot 1 and the placeholder text to slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_rv_list, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_placeholder_text, 2);
    }
    /**
     * Uses the same bit meanings as the sibling bindings: 0x1 for a new view model and 0x2 for
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentTabsEpisodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTabsEpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are stored by the superclass rather than here, and 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 is routed to setViewModel. A value of any other type fails the cast with
        // ClassCastException.
        if (40 == variableId) { setViewModel((PaymentViewModelBase) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable PaymentViewModelBase viewModel) {
        // mViewModel is inherited from TrayListBinding.
        this.mViewModel = viewModel;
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
        // Only zeroes the flags; no view is written.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
