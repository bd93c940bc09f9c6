// Generated data-binding base of ViewHolderContentCardBinding for R.layout.view_holder_content_card: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.home.model.SVAssetItem;

/**
 * The card layout's image and badge views are final fields, set once from what the generated
 * subclass passes to the constructor.
 */
public abstract class RailCardBinding extends ViewDataBinding {
    @NonNull public final ImageView vhIvPopularCardItem;
    @NonNull public final TextView vhTvBadge;
    /**
     * The bound SVAssetItem. getAsset returns it, possibly null, and setAsset is left abstract for
     * the subclass that stores it and refreshes the image and badge.
     */
    @Bindable protected SVAssetItem mAsset;

    protected RailCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView vhIvPopularCardItem, TextView vhTvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhIvPopularCardItem = vhIvPopularCardItem;
        this.vhTvBadge = vhTvBadge;
    }

    @Nullable public SVAssetItem getAsset() { return mAsset; }
    public abstract void setAsset(@Nullable SVAssetItem asset);
}
