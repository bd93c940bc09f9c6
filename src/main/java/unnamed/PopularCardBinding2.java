// Generated data-binding base of ViewHolderChannelGridContentCardBinding for R.layout.view_holder_channel_grid_content_card: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.home.model.SVAssetItem;

/**
 * Holds one image view and the bound asset item; a concrete subclass supplies setItem.
 */
public abstract class PopularCardBinding2 extends ViewDataBinding {
    @NonNull public final ImageView vhIvPopularCardItem;
    /**
     * Null until setItem runs; getItem returns that same reference.
     */
    @Bindable protected SVAssetItem mItem;

    /**
     * The image view is final, so it is stored once here and never reassigned.
     */
    protected PopularCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView vhIvPopularCardItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhIvPopularCardItem = vhIvPopularCardItem;
    }

    @Nullable public SVAssetItem getItem() { return mItem; }
    public abstract void setItem(@Nullable SVAssetItem item);
}
