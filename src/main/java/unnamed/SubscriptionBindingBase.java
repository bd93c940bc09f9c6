// Generated data-binding base of SubscribeBannerBinding for R.layout.fragment_sv_player: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.playback.view.widget.SVPlayerSkinView;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Holds eight views of the player and its subscribe banner, plus six bindable variables that are
 * public fields without getters.
 */
public abstract class SubscriptionBindingBase extends ViewDataBinding {
    @NonNull public final SVCustomProgress progressView;
    @NonNull public final RelativeLayout bannerRoot;
    @NonNull public final ImageView bannerImage;
    @NonNull public final RelativeLayout bannerLayout;
    @NonNull public final TextView titleText;
    @NonNull public final FrameLayout playerContainer;
    @NonNull public final SVPlayerSkinView playerSkin;
    @NonNull public final Button subscribeButton;
    /**
     * Callers read these fields directly; they change only through the abstract setters or direct
     * assignment, and the booleans start false.
     */
    @Bindable public String title;
    @Bindable public boolean isLoggedIn;
    @Bindable public boolean isPremium;
    @Bindable public boolean isFree;
    @Bindable public PlayerViewModel offerViewModel;
    @Bindable public PlayerUpSellViewModel subscriptionViewModel;

    /**
     * Unlike the other binding bases, the constructor is public; each view is stored once in a
     * final field.
     */
    public SubscriptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SVCustomProgress progressView, RelativeLayout bannerRoot, ImageView bannerImage, RelativeLayout bannerLayout, TextView titleText, FrameLayout playerContainer, SVPlayerSkinView playerSkin, Button subscribeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.bannerRoot = bannerRoot;
        this.bannerImage = bannerImage;
        this.bannerLayout = bannerLayout;
        this.titleText = titleText;
        this.playerContainer = playerContainer;
        this.playerSkin = playerSkin;
        this.subscribeButton = subscribeButton;
    }

    /**
     * Only the setters are declared here, so how each value reaches the views is up to the
     * concrete binding.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setIsLoggedIn(boolean isLoggedIn);

    public abstract void setIsPremium(boolean isPremium);

    public abstract void setIsFree(boolean isFree);

    /**
     * The two view models are separate variables, so either can be null while the other is set.
     */
    public abstract void setOfferViewModel(@Nullable PlayerViewModel offerViewModel);

    public abstract void setSubscriptionViewModel(@Nullable PlayerUpSellViewModel subscriptionViewModel);
}
