// Generated data binding of R.layout/list_item_downloads (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

public class ListItemDownloadsBinding extends DownloadItemBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_download_failed, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_failed_meta, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_queue, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_go_to_episodes, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.check_box, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.episode_title, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_download_image, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.play_icon, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.play_icon_bg, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.episode_metadata, 11);
    }
    private long mDirtyFlags = -1;

    public ListItemDownloadsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ListItemDownloadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (com.tv.v18.violc.views.SVDownloadProgress) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (FrameLayout) bindings[0]);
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
        if (40 == variableId) { setViewModel((FragmentTransactionViewModel) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable FragmentTransactionViewModel viewModel) {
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
