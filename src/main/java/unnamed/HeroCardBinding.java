// Generated data-binding base of ViewHolderWatchNextContentBinding for R.layout.view_holder_watch_next_content: its views and variables.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Abstract base for the card binding: the concrete subclass creates the views from the layout and
 * supplies the three setters. The card holds content views (title, metadata, badge, progress, live
 * markers) and native-ad views (NativeAdView, MediaView, txtAd) side by side.
 */
public abstract class HeroCardBinding extends ViewDataBinding {
    @NonNull public final ImageView liveIcon;
    @NonNull public final TextView liveIconDot;
    @NonNull public final ImageView vhIvPlayButton;
    @NonNull public final TextView vhTvTitle;
    @NonNull public final TextView vhTvMetadata;
    @NonNull public final Guideline guideline;
    @NonNull public final NativeAdView adsContainer;
    @NonNull public final ImageView vhHeroCardContentImage;
    @NonNull public final TextView txtAd;
    @NonNull public final ImageView liveIconContainer;
    @NonNull public final FrameLayout layout;
    @NonNull public final TextView vhTvBadge;
    @NonNull public final MediaView mediaView;
    @NonNull public final ProgressBar vhTvProgress;
    /**
     * These three variables are written only by the subclass setters, so each getter returns null
     * until its setter has run.
     */
    @Bindable protected String mTitle;
    @Bindable protected String mMetadata;
    @Bindable protected String mBadgeName;

    // The name HeroCarouselViewHolder uses when it resets a recycled card.
    @NonNull public final ImageView thumbnail;

    /**
     * Each view argument is stored in the field of the same name, so the subclass must pass them
     * in exactly this order. Two arguments of the same type in the wrong slots would still compile
     * and would bind the wrong views.
     */
    protected HeroCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView liveIcon, TextView liveIconDot, ImageView vhIvPlayButton, TextView vhTvTitle, TextView vhTvMetadata, Guideline guideline, NativeAdView adsContainer, ImageView vhHeroCardContentImage, TextView txtAd, ImageView liveIconContainer, FrameLayout layout, TextView vhTvBadge, MediaView mediaView, ProgressBar vhTvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveIcon = liveIcon;
        this.liveIconDot = liveIconDot;
        this.vhIvPlayButton = vhIvPlayButton;
        this.vhTvTitle = vhTvTitle;
        this.vhTvMetadata = vhTvMetadata;
        this.guideline = guideline;
        this.adsContainer = adsContainer;
        this.vhHeroCardContentImage = vhHeroCardContentImage;
        this.txtAd = txtAd;
        this.liveIconContainer = liveIconContainer;
        this.layout = layout;
        this.vhTvBadge = vhTvBadge;
        this.mediaView = mediaView;
        this.vhTvProgress = vhTvProgress;
        // The thumbnail field is the same ImageView object as vhHeroCardContentImage. Clearing or
        // loading an image through either name changes the one view.
        this.thumbnail = vhHeroCardContentImage;
    }

    @Nullable public String getTitle() { return mTitle; }
    /**
     * The body lives in the subclass. getTitle returns only what that body stores in mTitle.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable public String getMetadata() { return mMetadata; }
    public abstract void setMetadata(@Nullable String metadata);

    @Nullable public String getBadgeName() { return mBadgeName; }
    public abstract void setBadgeName(@Nullable String badgeName);
}
