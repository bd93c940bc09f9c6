// Generated data binding of R.layout/fragment_payment_options (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tv.v18.violc.subscription.payu.viewmodel.SVListPaymentOptionViewModel;

/**
 * Concrete binding that resolves the progress bar and the list and stores a view model. Its
 * executeBindings writes nothing to the views, so the view model is only reachable through
 * getViewModel.
 */
public class FragmentPaymentOptionsBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Progress sits at slot 1 and the list at 2, the reverse of the my-voot layout. The
        // constructor casts follow these indices, so reordering one without the other breaks the
        // casts.
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_rv_list, 2);
    }
    @NonNull public final ProgressBar progress;
    @NonNull public final RecyclerView fragRvList;
    @Bindable protected SVListPaymentOptionViewModel mViewModel;
    private long mDirtyFlags = -1;

    public FragmentPaymentOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.progress = (ProgressBar) bindings[1];
        this.fragRvList = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 forces a full pass and bit 0x1 marks a new view model; assignment drops any
        // other bits.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 is the only one handled; an object of another type makes the cast throw
        // ClassCastException.
        if (40 == variableId) { setViewModel((SVListPaymentOptionViewModel) variable); return true; }
        return false;
    }

    @Nullable public SVListPaymentOptionViewModel getViewModel() { return mViewModel; }

    /**
     * Sets bit 0x1, notifies property 40 and schedules a rebind; the views themselves are not
     * changed by that rebind.
     */
    public void setViewModel(@Nullable SVListPaymentOptionViewModel viewModel) {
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
        // Only clears the flags, so after a pass hasPendingBindings reports false.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
