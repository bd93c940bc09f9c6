// Generated data binding of R.layout/layout_list_item_offer (the mapper instantiates it): views by id, bound variables.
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
 * Holds the five views of an offer list item. The layout has no variables, so callers fill the
 * views directly.
 */
public class LayoutListItemOfferBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5; slot 0 is the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_list_item_offer_code, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_list_item_campaign_title, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_list_item_campaign_desc, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.offer_button, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_expand, 5);
    }
    @NonNull public final TextView tvListItemOfferCode;
    @NonNull public final TextView tvListItemCampaignTitle;
    @NonNull public final TextView tvListItemCampaignDesc;
    @NonNull public final Button offerButton;
    @NonNull public final ImageView ivExpand;
    /**
     * Only bit 0x1 exists here, meaning a full rebind; -1 sets it until the constructor resets it.
     */
    private long mDirtyFlags = -1;

    public LayoutListItemOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutListItemOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.tvListItemOfferCode = (TextView) bindings[1];
        this.tvListItemCampaignTitle = (TextView) bindings[2];
        this.tvListItemCampaignDesc = (TextView) bindings[3];
        this.offerButton = (Button) bindings[4];
        this.ivExpand = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the full-rebind bit, because the layout has no variable bits.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because no view is written from bound data.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
