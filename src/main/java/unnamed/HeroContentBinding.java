// Generated data-binding base of ViewHolderHeroCarouselContentBinding for R.layout.view_holder_hero_carousel_content: its views and variables.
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
 * Binding for one carousel card with an image and a badge; its data is a single SVAssetItem.
 */
public abstract class HeroContentBinding extends ViewDataBinding {
    @NonNull public final ImageView vhHeroCardContentImage;
    @NonNull public final TextView vhTvBadge;
    /**
     * Set only by the subclass setAsset, so getAsset is null until a holder binds an item.
     */
    @Bindable protected SVAssetItem mAsset;

    protected HeroContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView vhHeroCardContentImage, TextView vhTvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhHeroCardContentImage = vhHeroCardContentImage;
        this.vhTvBadge = vhTvBadge;
    }

    @Nullable public SVAssetItem getAsset() { return mAsset; }
    /**
     * The subclass implements this; what it writes into the image and badge views depends on its
     * body.
     */
    public abstract void setAsset(@Nullable SVAssetItem asset);
}
