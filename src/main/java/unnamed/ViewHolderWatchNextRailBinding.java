// Generated data binding of R.layout/view_holder_watch_next_rail (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds a rail, made of a RecyclerView and a TabLayout, to three variables: a tray title, a view
 * model and a tray title text. Tray title and view model can be set by id through setVariable, and
 * both notify listeners when set. Tray title text is reachable only through its own setter, which
 * skips the notification. Every setter ORs in its own dirty bit and requests a rebind, and
 * executeBindings resets the flags.
 */
public class ViewHolderWatchNextRailBinding extends WatchNextRailBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_hero_card_list, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tab_layout, 2);
    }
    private long mDirtyFlags = -1;

    public ViewHolderWatchNextRailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderWatchNextRailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the view with the hero-card list id and slot 2 the tab layout, matching the
        // id map above.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TabLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With setter bits 0x1, 0x2 and 0x4 in use, 0x8 is the full-rebind bit. For example,
        // construction followed by setViewModel leaves 0x8 | 0x2 = 0xA pending until the rebind
        // runs.
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (37 == variableId) { setTrayTitle((String) variable); return true; }
        // A null view model passes the cast and clears the field; a value of another type throws
        // ClassCastException.
        if (40 == variableId) { setViewModel((WatchNextRailViewModel) variable); return true; }
        return false;
    }

    public void setTrayTitle(@Nullable String trayTitle) {
        this.mTrayTitle = trayTitle;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setViewModel(@Nullable WatchNextRailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setTrayTitleText(@Nullable String trayTitleText) {
        this.mTrayTitleText = trayTitleText;
        synchronized (this) { mDirtyFlags |= 0x4L; }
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
