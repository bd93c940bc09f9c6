// Generated data-binding base of AssetItemBinding for R.layout.view_holder_asset_meta_layout: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import at.blogc.android.views.ExpandableTextView;
import com.tv.v18.violc.home.model.SVAssetItem;

public abstract class AssetItemBindingBase extends ViewDataBinding {
    @NonNull public final ImageView fragIvShowDetail;
    @NonNull public final ImageView ivExpand;
    @NonNull public final View sponserAdLayout;
    @NonNull public final TextView badgeText;
    @NonNull public final TextView vhTvMetaDescriptor;
    @NonNull public final TextView vhTvMetadata;
    @NonNull public final ExpandableTextView synopsisText;
    @NonNull public final TextView titleText;
    @Bindable public AdViewModel showDetailHandler;
    @Bindable public SVAssetItem assetItem;
    @Bindable public SubscriptionAssetViewModel uiHandler;
    // The names SponsorAdTrayHolder uses.
    @NonNull public final ImageView vhIvExpand;
    @NonNull public final TextView vhTvBadge;
    @NonNull public final ExpandableTextView vhTvShowDescription;
    @NonNull public final TextView vhTvTitle;

    /**
     * Each passed view is stored once, and the alias fields receive the same references. Nothing
     * is looked up again and nothing is checked, so a null view would leave both of its names
     * null.
     */
    public AssetItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView fragIvShowDetail, ImageView ivExpand, View sponserAdLayout, TextView badgeText, TextView vhTvMetaDescriptor, TextView vhTvMetadata, ExpandableTextView synopsisText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragIvShowDetail = fragIvShowDetail;
        this.ivExpand = ivExpand;
        this.sponserAdLayout = sponserAdLayout;
        this.badgeText = badgeText;
        this.vhTvMetaDescriptor = vhTvMetaDescriptor;
        this.vhTvMetadata = vhTvMetadata;
        this.synopsisText = synopsisText;
        this.titleText = titleText;
        this.vhIvExpand = ivExpand;
        this.vhTvBadge = badgeText;
        this.vhTvShowDescription = synopsisText;
        this.vhTvTitle = titleText;
    }

    public abstract void setShowDetailHandler(@Nullable AdViewModel showDetailHandler);

    public abstract void setAssetItem(@Nullable SVAssetItem assetItem);

    public abstract void setUiHandler(@Nullable SubscriptionAssetViewModel uiHandler);

    /**
     * getViewModel and setViewModel are a second name for the uiHandler variable. The getter
     * returns the field, and the setter goes through the abstract setUiHandler, so whatever the
     * subclass does in that setter still runs.
     */
    @Nullable public SubscriptionAssetViewModel getViewModel() { return uiHandler; }

    public void setViewModel(@Nullable SubscriptionAssetViewModel viewModel) { setUiHandler(viewModel); }
}
