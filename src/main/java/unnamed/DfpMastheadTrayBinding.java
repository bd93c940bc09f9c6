// Generated data-binding base of NativeAdViewBinding for R.layout.dfp_masthead_tray: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The subclass supplies setViewModel. This base only holds the view references handed to its
 * constructor.
 */
public abstract class DfpMastheadTrayBinding extends ViewDataBinding {
    @NonNull public final RelativeLayout bannerImgContainer;
    @NonNull public final TextView callToAction;
    @NonNull public final MediaView imageMediaView;
    /**
     * The NativeAdView that wraps the masthead's content.
     */
    @NonNull public final NativeAdView mastheadContentAdView;
    @NonNull public final RelativeLayout rootLayout;
    // The name DfpMastheadTrayViewHolder uses for the root.
    @NonNull public final RelativeLayout mastheadRootLayout;
    @NonNull public final TextView txtAd;
    @NonNull public final TextView txtAdCount;
    @NonNull public final RelativeLayout videoAdContainer;
    @NonNull public final ImageView videoAdImg;
    @NonNull public final MediaView videoMediaView;
    /**
     * This is a public field, while the setter is abstract. What a set does to the views depends
     * on the subclass.
     */
    @Bindable public MastheadAdViewModel viewModel;

    /**
     * The views arrive already resolved and in this fixed parameter order. A subclass must pass
     * them in the same order, or fields get the wrong views.
     */
    public DfpMastheadTrayBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bannerImgContainer, TextView callToAction, MediaView imageMediaView, NativeAdView mastheadContentAdView, RelativeLayout rootLayout, TextView txtAd, TextView txtAdCount, RelativeLayout videoAdContainer, ImageView videoAdImg, MediaView videoMediaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImgContainer = bannerImgContainer;
        this.callToAction = callToAction;
        this.imageMediaView = imageMediaView;
        this.mastheadContentAdView = mastheadContentAdView;
        this.rootLayout = rootLayout;
        // This assigns the same object as rootLayout, so both fields always refer to one view.
        this.mastheadRootLayout = rootLayout;
        this.txtAd = txtAd;
        this.txtAdCount = txtAdCount;
        this.videoAdContainer = videoAdContainer;
        this.videoAdImg = videoAdImg;
        this.videoMediaView = videoMediaView;
    }

    public abstract void setViewModel(@Nullable MastheadAdViewModel viewModel);
}
