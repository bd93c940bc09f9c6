// Generated data-binding base of ViewHolderOriginalContentBinding for R.layout.view_holder_original_content: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a card's main image and badge text; the badge name is its only variable and stays null
 * until the concrete binding's setter stores it.
 */
public abstract class MainCardBinding extends ViewDataBinding {
    @NonNull public final ImageView viewholderMainImage;
    @NonNull public final TextView vhTvBadge;
    @Bindable protected String mBadgeName;

    /**
     * The concrete binding passes the two views in this order; their types differ, so a swap fails
     * to compile.
     */
    protected MainCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView viewholderMainImage, TextView vhTvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewholderMainImage = viewholderMainImage;
        this.vhTvBadge = vhTvBadge;
    }

    @Nullable public String getBadgeName() { return mBadgeName; }
    public abstract void setBadgeName(@Nullable String badgeName);
}
