// Generated data binding of R.layout/view_holder_content_card_view_all (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.home.model.SVAssetItem;

public class ViewHolderContentCardViewAllBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids fill slots 1 to 8. Slot 9 has no entry in this table and is read as
        // mboundView9, which is why the count passed to mapBindings is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_popular_card_item, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_bottom_gradient, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_btn_play, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_progress, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_continue_watching_options, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_play_icon, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_live_tag, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_badge, 8);
    }
    @NonNull public final ImageView vhIvPopularCardItem;
    @NonNull public final ImageView vhIvBottomGradient;
    @NonNull public final ImageView vhBtnPlay;
    @NonNull public final ProgressBar vhTvProgress;
    @NonNull public final ImageView vhIvContinueWatchingOptions;
    @NonNull public final ImageView vhIvPlayIcon;
    @NonNull public final View vhLiveTag;
    @NonNull public final TextView vhTvBadge;
    /**
     * Each of the three bindable variables owns a dirty bit: item 0x1, metaData 0x2 and badge name
     * 0x4.
     */
    @Bindable protected SVAssetItem mItem;
    @Bindable protected String mMetaData;
    @Bindable protected String mBadgeName;
    /**
     * Holds the view at slot 9, the one without an id; executeBindings writes the item's title
     * into it.
     */
    @NonNull private final TextView mboundView9;
    /**
     * Bit 0x8 is invalidate-all; -1 marks every bit until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ViewHolderContentCardViewAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewHolderContentCardViewAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.vhIvPopularCardItem = (ImageView) bindings[1];
        this.vhIvBottomGradient = (ImageView) bindings[2];
        this.vhBtnPlay = (ImageView) bindings[3];
        this.vhTvProgress = (ProgressBar) bindings[4];
        this.vhIvContinueWatchingOptions = (ImageView) bindings[5];
        this.vhIvPlayIcon = (ImageView) bindings[6];
        this.vhLiveTag = (View) bindings[7];
        // The fields are assigned in slot order, so each cast must agree with the type of the view
        // at that id in the layout, or it throws ClassCastException.
        this.vhTvBadge = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        // Clears the tag on the view without an id once it has been captured.
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 33 sets the item and id 4 the badge name; any other id returns false, so metaData can
        // only be set by calling setMetaData.
        if (33 == variableId) { setItem((SVAssetItem) variable); return true; }
        if (4 == variableId) { setBadgeName((String) variable); return true; }
        return false;
    }

    @Nullable public SVAssetItem getItem() { return mItem; }

    public void setItem(@Nullable SVAssetItem item) {
        this.mItem = item;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Listeners for id 33 are told of the change before the rebind is queued.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable public String getMetaData() { return mMetaData; }

    public void setMetaData(@Nullable String metaData) {
        this.mMetaData = metaData;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        // Marks bit 0x2 and queues a rebind without notifying listeners; the pass itself does not
        // read mMetaData.
        super.requestRebind();
    }

    @Nullable public String getBadgeName() { return mBadgeName; }

    public void setBadgeName(@Nullable String badgeName) {
        this.mBadgeName = badgeName;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        SVAssetItem item; String badgeName;
        // The item and badge name are copied and the flags reset under one lock, so the views are
        // then set outside the lock from one consistent snapshot.
        synchronized (this) { item = mItem; badgeName = mBadgeName; mDirtyFlags = 0; }
        // Shows null when there is no item; otherwise it shows title, falling back to fullTitle
        // when title is null. For example, an item with title null and fullTitle "Ep 2" shows Ep
        // 2.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, item == null ? null : item.title != null ? item.title : item.fullTitle);
        // The badge text is rewritten on every pass, even when only the item bit was dirty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(vhTvBadge, badgeName);
    }
}
