// Generated data-binding base of ViewHolderChannelSpotlightContentBinding for R.layout.view_holder_channel_spotlight_content: its views and variables.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the card's six views as final fields, filled once by the constructor, and two bindable
 * strings that a concrete subclass sets.
 */
public abstract class PopularCardBinding extends ViewDataBinding {
    @NonNull public final ImageView vhIvPopularCardItem;
    @NonNull public final ImageView vhIvPlayIcon;
    @NonNull public final View vhLiveTag;
    @NonNull public final ImageView vhIvBottomGradient;
    @NonNull public final TextView vhTvBadge;
    @NonNull public final FrameLayout layout;
    /**
     * Null until setLanguage runs; getLanguage returns whatever was last stored, including null.
     */
    @Bindable protected String mLanguage;
    @Bindable protected String mBadgeName;

    /**
     * Views are assigned by parameter position, so a subclass must pass them in exactly this
     * order. vhLiveTag is typed as a plain View, so any kind of view fits that slot.
     */
    protected PopularCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView vhIvPopularCardItem, ImageView vhIvPlayIcon, View vhLiveTag, ImageView vhIvBottomGradient, TextView vhTvBadge, FrameLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhIvPopularCardItem = vhIvPopularCardItem;
        this.vhIvPlayIcon = vhIvPlayIcon;
        this.vhLiveTag = vhLiveTag;
        this.vhIvBottomGradient = vhIvBottomGradient;
        this.vhTvBadge = vhTvBadge;
        this.layout = layout;
    }

    @Nullable public String getLanguage() { return mLanguage; }
    /**
     * Abstract: the concrete binding decides how the new value is stored and rebound.
     */
    public abstract void setLanguage(@Nullable String language);

    @Nullable public String getBadgeName() { return mBadgeName; }
    public abstract void setBadgeName(@Nullable String badgeName);
}
