// Generated data binding of R.layout/layout_downloads_series (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.tv.v18.violc.views.SVCustomProgress;

public class LayoutDownloadsSeriesBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.download_list, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.delete_item_layout, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_title_downloads, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress_bar, 4);
    }
    @NonNull public final RecyclerView downloadList;
    @NonNull public final RelativeLayout deleteItemLayout;
    @NonNull public final TextView fragTvTitleDownloads;
    @NonNull public final SVCustomProgress progressBar;
    @Bindable protected DownloadSeriesViewModel mViewModel;
    private long mDirtyFlags = -1;

    public LayoutDownloadsSeriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutDownloadsSeriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.downloadList = (RecyclerView) bindings[1];
        this.deleteItemLayout = (RelativeLayout) bindings[2];
        this.fragTvTitleDownloads = (TextView) bindings[3];
        this.progressBar = (SVCustomProgress) bindings[4];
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
        if (40 == variableId) { setViewModel((DownloadSeriesViewModel) variable); return true; }
        return false;
    }

    @Nullable public DownloadSeriesViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable DownloadSeriesViewModel viewModel) {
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
        synchronized (this) { mDirtyFlags = 0; }
    }
}
