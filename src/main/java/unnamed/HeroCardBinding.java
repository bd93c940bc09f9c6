// Generated data-binding base of ViewHolderWatchNextContentBinding for R.layout.view_holder_watch_next_content: its views and variables.
package unnamed;

import com.tv.v18.violc.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class HeroCardBinding extends ViewDataBinding {
    @NonNull public final ImageView liveIcon;
    @NonNull public final ImageView liveIconDot;
    @NonNull public final ImageView vhIvPlayButton;
    @NonNull public final TextView vhTvTitle;
    @NonNull public final TextView vhTvMetadata;
    @NonNull public final Guideline guideline;
    @NonNull public final FrameLayout adsContainer;
    @NonNull public final ImageView vhHeroCardContentImage;
    @NonNull public final TextView txtAd;
    @NonNull public final ImageView liveIconContainer;

    // The names HeroCarouselViewHolder uses when it resets a recycled card.
    @NonNull public final ImageView thumbnail;
    @NonNull public final TextView vhTvBadge;

    protected HeroCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView liveIcon, ImageView liveIconDot, ImageView vhIvPlayButton, TextView vhTvTitle, TextView vhTvMetadata, Guideline guideline, FrameLayout adsContainer, ImageView vhHeroCardContentImage, TextView txtAd, ImageView liveIconContainer) {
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
        this.thumbnail = vhHeroCardContentImage;
        this.vhTvBadge = _root.findViewById(R.id.vh_tv_badge);
    }
}
