// Generated data-binding base of ViewholderPerformanceMiniBinding for R.layout.viewholder_performance_mini: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Abstract binding of the mini performance ad layout; its views are fixed at construction and the
 * subclass implements setViewModel.
 */
public abstract class PerformanceMiniBinding extends ViewDataBinding {
    @NonNull public final FrameLayout performanceMini;
    @NonNull public final FrameLayout performanceRating;
    /**
     * Despite its name this field is a NativeAdView, the Google Mobile Ads container a native ad
     * is set on, not a plain FrameLayout.
     */
    @NonNull public final NativeAdView unifiedAdFrameLayout;
    @NonNull public final Button visitButton;
    @Bindable protected AdViewModel mViewModel;

    protected PerformanceMiniBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout performanceMini, FrameLayout performanceRating, NativeAdView unifiedAdFrameLayout, Button visitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.performanceMini = performanceMini;
        this.performanceRating = performanceRating;
        this.unifiedAdFrameLayout = unifiedAdFrameLayout;
        this.visitButton = visitButton;
    }

    /**
     * Returns null before setViewModel; mViewModel is protected, so outside the package this
     * getter is how it is read.
     */
    @Nullable public AdViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable AdViewModel viewModel);
}
