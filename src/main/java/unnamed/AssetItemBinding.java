/*
 * Binds an SVAssetItem to a row of views. The constructor maps the inflated views into a nine-slot
 * array. setAssetItem stores the item and marks it dirty. executeBindings then copies the item's
 * badge name, name and full synopsis into three text views, and hides the badge when its name is
 * empty. The two handler setters only store their values. Dirty bits are read and written under
 * the binding's own lock, and views change only when executeBindings runs after a rebind request.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import at.blogc.android.views.ExpandableTextView;

import com.tv.v18.violc.home.model.SVAssetItem;

public class AssetItemBinding extends AssetItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the child views that are not bound to slots 4 to 8 of the binding array.
     * Slots 0 to 3 hold the root and the three text views this class fills in.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.tv.v18.violc.R.id.sponser_ad_layout, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_iv_show_detail, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_metadata, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_meta_descriptor, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_expand, 8);
    }

    // bit 0: asset item changed, bit 3: initial binding
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AssetItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the binding array, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AssetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast ties one slot to one base-class view, so a slot changed in sViewsWithIds needs
        // the matching cast changed here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ExpandableTextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views while mapping.
        this.rootLayout.setTag(null);
        this.badgeText.setTag(null);
        this.synopsisText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the initial-binding bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by numeric variable id. An unknown id leaves every field untouched and
        // returns false, so the caller knows the variable was not applied.
        if (21 == variableId) {
            setAssetItem((SVAssetItem) variable);
        } else if (2 == variableId) {
            setShowDetailHandler((AdViewModel) variable);
        } else if (40 == variableId) {
            setUiHandler((SubscriptionAssetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. Bit 3 alone still passes the
            // 0x9 mask in executeBindings and rebinds every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setShowDetailHandler(@Nullable AdViewModel showDetailHandler) {
        // Stored only: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads this value.
        this.showDetailHandler = showDetailHandler;
    }

    @Override
    public void setAssetItem(@Nullable SVAssetItem assetItem) {
        this.assetItem = assetItem;
        synchronized (this) {
            // The bit is set under the lock before the rebind request, so the next executeBindings
            // sees the new item.
            dirtyFlags |= 0x1L;
        }
        // Raises the same id that setVariable maps to this setter.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setUiHandler(@Nullable SubscriptionAssetViewModel uiHandler) {
        // Like setShowDetailHandler, the value is only stored.
        this.uiHandler = uiHandler;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String badgeName = null;
        String fullSynopsis = null;
        String name = null;

        boolean badgeEmpty = false;
        int badgeVisibility = 0;
        SVAssetItem assetItem = this.assetItem;

        // 0x9 covers both the item-changed bit and the initial-binding bit, so either one
        // refreshes all four views.
        if ((dirtyFlags & 0x9L) != 0) {
            if (assetItem != null) {
                badgeName = assetItem.getBadgeName();
                name = assetItem.getName();
                fullSynopsis = assetItem.getFullSynopsis();
            }
            // TextUtils.isEmpty is true for null too. A null item, or an item whose badge name is
            // empty, therefore gives badgeEmpty true and visibility 8.
            badgeEmpty = TextUtils.isEmpty(badgeName);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= badgeEmpty ? 0x20L : 0x10L;
            }

            // the badge is hidden (GONE) when there is no badge name
            badgeVisibility = badgeEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, badgeName);
            this.badgeText.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.synopsisText, fullSynopsis);
            TextViewBindingAdapter.setText(this.titleText, name);
        }
    }
}
