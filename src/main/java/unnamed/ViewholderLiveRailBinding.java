// Generated data binding of R.layout/viewholder_live_rail (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a live rail with seven mapped views (a Button, TextViews and ImageViews) to a spotlight
 * view model and a badge name. Both variables can be set directly or through setVariable by id.
 * Each setter stores the value, ORs in its dirty bit, notifies listeners of its id and requests a
 * rebind. executeBindings resets every bit without writing to the views.
 */
public class ViewholderLiveRailBinding extends LiveRailBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_btn_cta, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_ive_tray_label, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_iv_tray_description_tablet, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_iv_tray_description, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.live_icon_dot, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_live_tray_icon_image, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_badge, 7);
    }
    private long mDirtyFlags = -1;

    public ViewholderLiveRailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root plus seven ids, which the constructor casts in index order 1
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewholderLiveRailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The view model uses 0x1 and the badge name 0x2, so 0x4 is the full-rebind bit.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (40 == variableId) { setViewModel((SpotlightShowViewModel) variable); return true; }
        // The card bindings above also route id 4 to setBadgeName, so one generic call sets the
        // badge on whichever of these bindings receives it.
        if (4 == variableId) { setBadgeName((String) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable SpotlightShowViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setBadgeName(@Nullable String badgeName) {
        this.mBadgeName = badgeName;
        // For example, calling setBadgeName after construction but before the rebind leaves 0x4 |
        // 0x2 = 0x6, and executeBindings returns it to 0.
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(4);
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
