// Generated data binding of R.layout/layout_downloads (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the downloads screen's list, progress and empty-state views. Its view model is wired to
 * three click targets.
 */
public class LayoutDownloadsBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 6. Slots 7 and 8 belong to the two delete-bar text views, which have
     * no id and are found by mapBindings through their binding tags.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.delete_item_layout, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.download_list, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress_bar, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_no_downloads, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.no_downloads_txt, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_iv_delete, 6);
    }
    @NonNull public final FrameLayout deleteItemLayout;
    @NonNull public final RecyclerView downloadList;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final ImageView ivNoDownloads;
    @NonNull public final TextView noDownloadsTxt;
    @NonNull public final TextView fragIvDelete;
    /**
     * Private because it is reached only through the click listener set in executeBindings.
     */
    @NonNull private final TextView mboundView7;
    @NonNull private final TextView mboundView8;
    @Bindable protected DownloadsViewModel mViewModel;
    /**
     * Bit 0x1 marks a view-model change and 0x2 a full rebind; -1 sets every bit until the
     * constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public LayoutDownloadsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, six id'd views and two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutDownloadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.deleteItemLayout = (FrameLayout) bindings[1];
        this.downloadList = (RecyclerView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.ivNoDownloads = (ImageView) bindings[4];
        this.noDownloadsTxt = (TextView) bindings[5];
        this.fragIvDelete = (TextView) bindings[6];
        this.mboundView7 = (TextView) bindings[7];
        // Clearing the binding tag restores the view's normal tag once it has been found.
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        ((View) bindings[0]).setTag(null);
        // The binding is stored on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The full-rebind bit, scheduled for the next frame.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 40 is handled, and it must be a DownloadsViewModel or the cast throws.
        // Other ids return false.
        if (40 == variableId) { setViewModel((DownloadsViewModel) variable); return true; }
        return false;
    }

    @Nullable public DownloadsViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable DownloadsViewModel viewModel) {
        this.mViewModel = viewModel;
        // The same lock as executeBindings, so a change made during a rebind sets the bit again
        // and is not lost.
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
        // Flags are cleared before mViewModel is read, so a setViewModel arriving afterwards
        // schedules another pass.
        synchronized (this) { mDirtyFlags = 0; }
        // Read into a final local once, so all three listeners call the same instance even if the
        // field changes later.
        final DownloadsViewModel vm = mViewModel;
        // Listeners are attached only when a view model is present.
        if (vm != null) {
            // The delete icon, the first hidden text view and the second call three different
            // view-model actions.
            fragIvDelete.setOnClickListener(v -> vm.onDeleteIconPressed());
            mboundView7.setOnClickListener(v -> vm.onRemoveDeleteLayout());
            mboundView8.setOnClickListener(v -> vm.onDeleteClicked());
        }
    }
}
