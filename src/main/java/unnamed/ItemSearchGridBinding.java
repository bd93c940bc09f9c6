// Generated data binding of R.layout/item_search_grid (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the five views of a search grid cell and one String variable, badgeName. The constructor
 * finds the views once, and every later change is applied on the next rebind pass.
 */
public class ItemSearchGridBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is always the
     * root, so the id'd views take slots 1 to 5.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_title, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_metatitle, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_play, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_popular_card_item, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_badge, 5);
    }
    @NonNull public final TextView vhTvTitle;
    @NonNull public final TextView vhTvMetatitle;
    @NonNull public final ImageView vhIvPlay;
    @NonNull public final ImageView vhIvPopularCardItem;
    @NonNull public final TextView vhTvBadge;
    @Bindable protected String mBadgeName;
    /**
     * Dirty bits: 0x1 means badgeName changed and 0x2 means everything must be rebound. Starting
     * at -1 sets every bit until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemSearchGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: the root plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSearchGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0);
        this.vhTvTitle = (TextView) bindings[1];
        this.vhTvMetatitle = (TextView) bindings[2];
        this.vhIvPlay = (ImageView) bindings[3];
        this.vhIvPopularCardItem = (ImageView) bindings[4];
        this.vhTvBadge = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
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
        // Variable id 4 is the only one this layout handles. A non-String value throws
        // ClassCastException here, and any other id returns false so the caller knows the variable
        // was not taken.
        if (4 == variableId) { setBadgeName((String) variable); return true; }
        return false;
    }

    @Nullable public String getBadgeName() { return mBadgeName; }

    public void setBadgeName(@Nullable String badgeName) {
        this.mBadgeName = badgeName;
        // Sets bit 0x1 under the same lock that hasPendingBindings and executeBindings use, so a
        // rebind running at the same time cannot lose the change.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Observers of property id 4 are told before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bits and writes no view, so hasPendingBindings reports false again
        // afterwards.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
