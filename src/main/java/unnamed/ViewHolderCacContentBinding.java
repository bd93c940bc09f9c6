// Generated data binding of R.layout/view_holder_cac_content (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.home.model.SVAssetItem;

/**
 * Binds the CAC content card. The frame layout goes to the base, while the card image and the
 * badge are kept here. Item, title and metadata variables each have their own dirty bit.
 */
public class ViewHolderCacContentBinding extends CardWideBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the frame layout, 2 the card image and 3 the badge; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.layout, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_popular_card_item, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_badge, 3);
    }
    @NonNull public final ImageView vhIvPopularCardItem;
    @NonNull public final TextView vhTvBadge;
    /**
     * Dirty bits: item 0x1, title 0x2, metadata 0x4, and 0x8 for invalidate all.
     */
    @Bindable protected SVAssetItem mItem;
    @Bindable protected String mTitle;
    @Bindable protected String mMetaData;
    /**
     * All bits set, so bindings count as pending before invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1;

    public ViewHolderCacContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderCacContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only bindings[1] goes to the base; the image and badge are cast and kept in this class's
        // own fields.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.vhIvPopularCardItem = (ImageView) bindings[2];
        this.vhTvBadge = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 sits above the three variable bits and marks every value as needing a rebind.
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only title's id is accepted by setVariable. Item and metadata can only be set through
        // their typed setters, and any other id returns false.
        if (35 == variableId) { setTitle((String) variable); return true; }
        return false;
    }

    @Nullable public SVAssetItem getItem() { return mItem; }

    public void setItem(@Nullable SVAssetItem item) {
        this.mItem = item;
        // Marks bit 0x1 and requests a rebind without notifyPropertyChanged, so property listeners
        // are not told of item changes.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        super.requestRebind();
    }

    @Nullable public String getTitle() { return mTitle; }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        // Title is the only variable whose change is announced to property listeners.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable public String getMetaData() { return mMetaData; }

    public void setMetaData(@Nullable String metaData) {
        this.mMetaData = metaData;
        // Marks bit 0x4; like setItem, no property change is announced.
        synchronized (this) { mDirtyFlags |= 0x4L; }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every dirty bit without writing to any view.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
