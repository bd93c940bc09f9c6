// Generated data-binding base of ViewHolderInteractiveContentBinding for R.layout.view_holder_interactive_content: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.home.model.SVAssetItem;

/**
 * Binding for a single interactive card image, driven by one SVAssetItem.
 */
public abstract class InteractiveCardItemBinding extends ViewDataBinding {
    @NonNull public final ImageView vhIvInteractiveCardItem;
    /**
     * Written only by the subclass setItem, so getItem is null before binding.
     */
    @Bindable protected SVAssetItem mItem;

    protected InteractiveCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView vhIvInteractiveCardItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhIvInteractiveCardItem = vhIvInteractiveCardItem;
    }

    @Nullable public SVAssetItem getItem() { return mItem; }
    /**
     * Null is allowed; what the image shows then depends on the subclass body.
     */
    public abstract void setItem(@Nullable SVAssetItem item);
}
