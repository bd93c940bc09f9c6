// Generated data binding of R.layout/fragment_view_all (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Holds the back button, list, header and progress views of one layout plus a ViewAllViewModel
 * that no bind reads.
 */
public class FragmentViewAllBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four ids to slots 1 to 4; slot 0 is the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.back_button, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_rv_list, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frg_tv_header, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 4);
    }
    @NonNull public final ImageView backButton;
    @NonNull public final RecyclerView fragRvList;
    @NonNull public final TextView frgTvHeader;
    @NonNull public final SVCustomProgress progress;
    @Bindable protected ViewAllViewModel mViewModel;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks invalidateAll. The -1 start value is
     * replaced by the constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentViewAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentViewAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.fragRvList = (RecyclerView) bindings[2];
        this.frgTvHeader = (TextView) bindings[3];
        this.progress = (SVCustomProgress) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings treats every
        // bit alike.
        synchronized (this) { mDirtyFlags = 0x2L; }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction, or from any setter, until executeBindings zeroes the
        // flags.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 40 is accepted. Other ids return false, and a value of the wrong type throws on
        // the cast.
        if (40 == variableId) { setViewModel((ViewAllViewModel) variable); return true; }
        return false;
    }

    @Nullable public ViewAllViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable ViewAllViewModel viewModel) {
        this.mViewModel = viewModel;
        // Sets the bit under the lock shared with executeBindings.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags; no view is written.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
