// Generated data-binding base of ViewHolderInteractiveIndiContentBinding for R.layout.view_holder_interactive_indi_content: its views and variables.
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

/**
 * Binding for an interactive card with a badge. It holds an outer FrameLayout, the card image, a
 * card FrameLayout and the badge text.
 */
public abstract class InteractiveIndiContentBinding extends ViewDataBinding {
    @NonNull public final FrameLayout layout;
    @NonNull public final ImageView vhIvInteractiveCardImage;
    @NonNull public final FrameLayout vhCard;
    @NonNull public final TextView vhTvBadge;
    /**
     * Both variables start null and change only through the subclass setters. The badge name is
     * set apart from the item, so it can differ from anything in the item.
     */
    @Bindable protected SVAssetItem mItem;
    @Bindable protected String mBadgeName;

    /**
     * There are two FrameLayout parameters, layout and vhCard. Swapping them would compile but
     * bind the wrong containers.
     */
    protected InteractiveIndiContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layout, ImageView vhIvInteractiveCardImage, FrameLayout vhCard, TextView vhTvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.vhIvInteractiveCardImage = vhIvInteractiveCardImage;
        this.vhCard = vhCard;
        this.vhTvBadge = vhTvBadge;
    }

    @Nullable public SVAssetItem getItem() { return mItem; }
    public abstract void setItem(@Nullable SVAssetItem item);

    @Nullable public String getBadgeName() { return mBadgeName; }
    /**
     * Null is allowed; the getter returns whatever the subclass stored last.
     */
    public abstract void setBadgeName(@Nullable String badgeName);
}
