// Generated data binding of R.layout/viewholder_show_spotight (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the viewholder_show_spotight layout: an image view and a badge text view take slots 1 and
 * 2, and the root takes 0. Five variables each own one dirty bit, 0x1 to 0x10, and invalidateAll
 * replaces the flags with 0x20. setVariable routes only ids 21 (model) and 4 (badge name). The
 * lock icon, metadata and rail title setters are reached only by direct calls, and they raise no
 * property-change notice. executeBindings clears the flags and sets no view.
 */
public class ViewholderShowSpotightBinding extends ShowSpotlightBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_asset_image, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_badge, 2);
    }
    /**
     * Every bit is set at first, which covers all five variable bits and the 0x20 bit until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ViewholderShowSpotightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewholderShowSpotightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 sits above the five variable bits, so a full invalidation never looks like a
        // single variable change.
        synchronized (this) { mDirtyFlags = 0x20L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Model and badge name are the only variables reachable by id. Other ids, including those
        // of the remaining setters, return false.
        if (21 == variableId) { setModel((SpotlightShowViewModel2) variable); return true; }
        if (4 == variableId) { setBadgeName((String) variable); return true; }
        return false;
    }

    public void setModel(@Nullable SpotlightShowViewModel2 model) {
        this.mModel = model;
        // Bit 0x1 marks the model.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Unlike setModel and setBadgeName, this setter calls no notifyPropertyChanged, so listeners
     * hear nothing when it changes.
     */
    public void setIvShowLockIcon(@Nullable String ivShowLockIcon) {
        this.mIvShowLockIcon = ivShowLockIcon;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        super.requestRebind();
    }

    public void setBadgeName(@Nullable String badgeName) {
        this.mBadgeName = badgeName;
        // Bit 0x4 marks the badge name. For example, after the constructor the flags are 0x20, and
        // a badge set makes them 0x24 until executeBindings resets them to 0.
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x8 marks the metadata, set without a change notice.
     */
    public void setMetaData(@Nullable String metaData) {
        this.mMetaData = metaData;
        synchronized (this) { mDirtyFlags |= 0x8L; }
        super.requestRebind();
    }

    public void setTvRailTitle(@Nullable String tvRailTitle) {
        this.mTvRailTitle = tvRailTitle;
        // Bit 0x10 is the highest variable bit, the one just below the invalidateAll bit 0x20.
        synchronized (this) { mDirtyFlags |= 0x10L; }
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
