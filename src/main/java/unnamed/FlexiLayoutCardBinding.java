// Generated data-binding base of ViewHolderFlexiLayoutCardBinding for R.layout.view_holder_flexi_layout_card: its views and variables.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.home.model.SVAssetItem;
import com.tv.v18.violc.home.model.SVLayoutOptions;

public abstract class FlexiLayoutCardBinding extends ViewDataBinding {
    @NonNull public final FrameLayout layout;
    @NonNull public final ImageView vhIvPopularCardItem;
    @NonNull public final TextView vhTvBadge;
    @NonNull public final TextView vhTvTitle;
    @Bindable protected com.tv.v18.violc.home.model.SVLayoutOptions mLayoutOptions;
    @Bindable protected SVAssetItem mAssetItem;
    @Bindable protected String mBadgeName;
    @Bindable protected String mFullTitle;

    /**
     * The views arrive by position and are stored unchanged, so a subclass must pass them in
     * exactly this order; _bindingComponent, _root and _localFieldCount go straight to
     * ViewDataBinding.
     */
    protected FlexiLayoutCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layout, ImageView vhIvPopularCardItem, TextView vhTvBadge, TextView vhTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.vhIvPopularCardItem = vhIvPopularCardItem;
        this.vhTvBadge = vhTvBadge;
        this.vhTvTitle = vhTvTitle;
    }

    @Nullable public com.tv.v18.violc.home.model.SVLayoutOptions getLayoutOptions() { return mLayoutOptions; }
    public abstract void setLayoutOptions(@Nullable com.tv.v18.violc.home.model.SVLayoutOptions layoutOptions);

    @Nullable public SVAssetItem getAssetItem() { return mAssetItem; }
    public abstract void setAssetItem(@Nullable SVAssetItem assetItem);

    /**
     * Badge name and full title are plain strings that may be null; the getters return whatever
     * the subclass's setter last stored.
     */
    @Nullable public String getBadgeName() { return mBadgeName; }
    public abstract void setBadgeName(@Nullable String badgeName);

    @Nullable public String getFullTitle() { return mFullTitle; }
    public abstract void setFullTitle(@Nullable String fullTitle);
}
