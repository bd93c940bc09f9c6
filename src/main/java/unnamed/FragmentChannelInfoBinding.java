// Generated data binding of R.layout/fragment_channel_info (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.appcompat.widget.Toolbar;

/**
 * Finds the list, progress view and toolbar once and binds one of its two variables: the title
 * goes into the toolbar, while the ChannelInfoViewModel is only stored.
 */
public class FragmentChannelInfoBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_rv_list, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.toolbar, 3);
    }
    @NonNull public final RecyclerView fragRvList;
    @NonNull public final SVCustomProgress progress;
    @NonNull public final Toolbar toolbar;
    /**
     * Bit 0x1 tracks mTitle, 0x2 tracks mViewModel and 0x4 marks a full invalidation.
     */
    @Bindable protected String mTitle;
    @Bindable protected ChannelInfoViewModel mViewModel;
    private long mDirtyFlags = -1;

    public FragmentChannelInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentChannelInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fragRvList = (RecyclerView) bindings[1];
        this.progress = (SVCustomProgress) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 35 goes to setTitle and id 40 to setViewModel, the same ids those setters notify
        // with. A value of the wrong type fails its cast, and other ids return false.
        if (35 == variableId) { setTitle((String) variable); return true; }
        if (40 == variableId) { setViewModel((ChannelInfoViewModel) variable); return true; }
        return false;
    }

    @Nullable public String getTitle() { return mTitle; }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable public ChannelInfoViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable ChannelInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        // Sets 0x2, which executeBindings masks out, so a new view model on its own leaves the
        // toolbar as it is.
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read after the flags are cleared. A setTitle landing in between still sets
        // 0x1 and causes another pass with the newer value.
        String title = mTitle;
        // 0x5 is 0x1 | 0x4. After setTitle("News") the flags are 0x1, and 0x1 & 0x5 = 1, so the
        // toolbar shows "News". After only setViewModel the flags are 0x2, and 0x2 & 0x5 = 0, so
        // the toolbar is untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setTitle(title);
        }
    }
}
