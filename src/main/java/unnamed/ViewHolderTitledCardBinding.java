// Generated data-binding base of ViewHolderSpotlightMiniCardBinding for R.layout.view_holder_spotlight_mini_card: its views and variables.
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
 * Abstract base that holds the three card views and the three bindable values. A subclass supplies
 * the views from its mapped array and implements the setters, which write these protected fields;
 * the getters here simply return them.
 */
public abstract class ViewHolderTitledCardBinding extends ViewDataBinding {
    @NonNull public final ImageView vhIvPopularCardItem;
    @NonNull public final TextView vhTvBadge;
    @NonNull public final TextView vhTvTitle;
    @Bindable protected SVAssetItem mItem;
    @Bindable protected String mTitle;
    @Bindable protected String mBadgeName;

    protected ViewHolderTitledCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView vhIvPopularCardItem, TextView vhTvBadge, TextView vhTvTitle) {
        // The local field count is how many observable fields are watched; the subclass shown
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.vhIvPopularCardItem = vhIvPopularCardItem;
        this.vhTvBadge = vhTvBadge;
        this.vhTvTitle = vhTvTitle;
    }

    @Nullable public SVAssetItem getItem() { return mItem; }
    public abstract void setItem(@Nullable SVAssetItem item);

    @Nullable public String getTitle() { return mTitle; }
    public abstract void setTitle(@Nullable String title);

    @Nullable public String getBadgeName() { return mBadgeName; }
    public abstract void setBadgeName(@Nullable String badgeName);
}
