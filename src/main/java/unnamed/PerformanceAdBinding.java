// Generated data-binding base of ViewholderPerformanceAdW600dpBinding for R.layout.viewholder_performance_ad: its views and variables.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Abstract binding of a performance ad slot whose view fields are fixed at construction; the
 * subclass implements setViewModel.
 */
public abstract class PerformanceAdBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    /**
     * MediaView is the Google Mobile Ads view for a native ad's main image or video and is
     * attached to a NativeAdView through setMediaView.
     */
    @NonNull public final MediaView mediaView;
    /**
     * NativeAdView is the container a native ad object is set on; asset views registered with it
     * are the ones the SDK tracks for clicks and impressions.
     */
    @NonNull public final NativeAdView performanceAdView;
    @NonNull public final FrameLayout performanceMiniView;
    @NonNull public final TextView txtAdLarge;
    @Bindable protected AdViewModel mViewModel;

    protected PerformanceAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, MediaView mediaView, NativeAdView performanceAdView, FrameLayout performanceMiniView, TextView txtAdLarge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.mediaView = mediaView;
        this.performanceAdView = performanceAdView;
        this.performanceMiniView = performanceMiniView;
        this.txtAdLarge = txtAdLarge;
    }

    @Nullable public AdViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable AdViewModel viewModel);
}
