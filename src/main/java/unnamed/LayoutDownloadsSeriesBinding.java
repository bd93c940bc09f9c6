// Generated data binding of R.layout/layout_downloads_series (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the series downloads view's title, list and progress views. Its view model is wired to
 * three click targets.
 */
public class LayoutDownloadsSeriesBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 4. Slots 5 to 7 are text views without ids, which mapBindings finds by
     * their binding tags.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_title_downloads, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.delete_item_layout, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.download_list, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress_bar, 4);
    }
    @NonNull public final TextView fragTvTitleDownloads;
    @NonNull public final FrameLayout deleteItemLayout;
    @NonNull public final RecyclerView downloadList;
    @NonNull public final ProgressBar progressBar;
    /**
     * Private because these three views are reached only through the listeners set in
     * executeBindings.
     */
    @NonNull private final TextView mboundView5;
    @NonNull private final TextView mboundView6;
    @NonNull private final TextView mboundView7;
    @Bindable protected DownloadedContentViewModel mViewModel;
    /**
     * Bit 0x1 marks a view-model change and 0x2 a full rebind; -1 sets every bit until the
     * constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public LayoutDownloadsSeriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four id'd views and three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutDownloadsSeriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fragTvTitleDownloads = (TextView) bindings[1];
        this.deleteItemLayout = (FrameLayout) bindings[2];
        this.downloadList = (RecyclerView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        // Clearing the binding tag after lookup gives the view back its normal tag.
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Full-rebind bit, applied on the next scheduled pass.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 40 must be a DownloadedContentViewModel or the cast throws; other ids return
        // false.
        if (40 == variableId) { setViewModel((DownloadedContentViewModel) variable); return true; }
        return false;
    }

    @Nullable public DownloadedContentViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable DownloadedContentViewModel viewModel) {
        this.mViewModel = viewModel;
        // The lock is shared with executeBindings, so a change made mid-rebind keeps its bit and
        // gets another pass.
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
        // Cleared before reading the model, so a later setViewModel still triggers a new pass.
        synchronized (this) { mDirtyFlags = 0; }
        // Captured once so all three listeners target the same instance.
        final DownloadedContentViewModel vm = mViewModel;
        // With no view model set, no listener is attached in this pass.
        if (vm != null) {
            // Each tagged view calls its own publish action on the view model.
            mboundView5.setOnClickListener(v -> vm.publishDeleteIconPressed());
            mboundView6.setOnClickListener(v -> vm.publishRemoveDeleteLayout());
            mboundView7.setOnClickListener(v -> vm.publishSeriesDeleteClicked());
        }
    }
}
