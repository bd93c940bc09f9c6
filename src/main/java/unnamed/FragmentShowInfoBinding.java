// Generated data binding of R.layout/fragment_show_info (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the show-info screen: a details list, a title, a toolbar and a loader, plus an optional
 * view model. The constructor pulls the four views from a five-slot array built by mapBindings,
 * stores them and requests a first rebind. setViewModel, or setVariable with id 40, stores the
 * model, sets a dirty bit and requests a rebind. executeBindings only clears the flags, so the
 * model changes nothing on screen and is only read back through getViewModel.
 */
public class FragmentShowInfoBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor; swapping two entries would
        // cast a view to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_rv_show_details, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_title, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_toolbar_show, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress_loader, 4);
    }
    @NonNull public final RecyclerView fragRvShowDetails;
    @NonNull public final TextView fragTvTitle;
    @NonNull public final Toolbar fragToolbarShow;
    @NonNull public final ProgressBar progressLoader;
    @Bindable protected ShowInfoViewModel mViewModel;
    /**
     * -1 keeps hasPendingBindings true until the first rebind clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentShowInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentShowInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0);
        this.fragRvShowDetails = (RecyclerView) bindings[1];
        this.fragTvTitle = (TextView) bindings[2];
        this.fragToolbarShow = (Toolbar) bindings[3];
        this.progressLoader = (ProgressBar) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Clearing the root tag and then setting it lets later lookups from the root view return
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing them; the value only needs to be nonzero to count
        // as pending.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 40 returns false. A non-null object that is not a ShowInfoViewModel
        // throws ClassCastException at the cast.
        if (40 == variableId) { setViewModel((ShowInfoViewModel) variable); return true; }
        return false;
    }

    @Nullable public ShowInfoViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable ShowInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        // OR keeps a pending invalidateAll bit; 0x2 becomes 0x3.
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
        // No view reads a variable, so a rebind only resets the pending state.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
