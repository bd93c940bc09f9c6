// Generated data binding of R.layout/list_item_downloads (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the twelve id'd views of a download list item and hands them to DownloadItemBinding, which
 * holds them. This class adds the dirty bits and the view-model setter.
 */
public class ListItemDownloadsBinding extends DownloadItemBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 12, in the same order the constructor passes them to the superclass.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.item_container, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_download_failed, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_failed_meta, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_queue, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_go_to_episodes, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.check_box, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.episode_title, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_download_image, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.play_icon, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.play_icon_bg, 11);
        sViewsWithIds.put(com.tv.v18.violc.R.id.episode_metadata, 12);
    }
    /**
     * Bit 0x1 marks a view-model change and 0x2 a full rebind; -1 sets every bit until the
     * constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public ListItemDownloadsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ListItemDownloadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass's parameter order. Slot 5 is the custom
        // download progress view, and a type mismatch in any slot throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (com.tv.v18.violc.views.SVDownloadProgress) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only clears the flags.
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
        // Variable id 40 must be a FragmentTransactionViewModel or the cast throws; other ids
        // return false.
        if (40 == variableId) { setViewModel((FragmentTransactionViewModel) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable FragmentTransactionViewModel viewModel) {
        // Writes the mViewModel field inherited from the superclass.
        this.mViewModel = viewModel;
        // Takes the lock shared with executeBindings, so the change keeps its bit if a rebind is
        // running.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Observers of property id 40 are told before the rebind is scheduled.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without reading the view model or writing any view.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
