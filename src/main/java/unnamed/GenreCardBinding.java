// Generated data-binding base of ViewHolderGenreContentBinding for R.layout.view_holder_genre_content: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.home.model.SVAssetItem;

/**
 * Abstract holder for one card's image view and its SVAssetItem. A subclass implements setItem.
 */
public abstract class GenreCardBinding extends ViewDataBinding {
    @NonNull public final ImageView vhIvGenreCard;
    /**
     * Protected, so only subclasses assign it directly; getItem returns whatever was last stored
     * here.
     */
    @Bindable protected SVAssetItem mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected GenreCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView vhIvGenreCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhIvGenreCard = vhIvGenreCard;
    }

    @Nullable public SVAssetItem getItem() { return mItem; }
    /**
     * Left abstract so the subclass decides how a new item reaches the image view.
     */
    public abstract void setItem(@Nullable SVAssetItem item);
}
