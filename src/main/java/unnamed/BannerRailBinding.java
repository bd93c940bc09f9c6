// Generated data-binding base of ViewholderBannerRailBinding for R.layout.viewholder_banner_rail: its views and variables.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * sampleRl is the only view reached through a field. The model field is protected so that the
 * subclass implementing setViewModel can store it, and getViewModel returns that field, which may
 * be null.
 */
public abstract class BannerRailBinding extends ViewDataBinding {
    @NonNull public final FrameLayout sampleRl;
    @Bindable protected BannerAdViewModel mViewModel;

    protected BannerRailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout sampleRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sampleRl = sampleRl;
    }

    @Nullable public BannerAdViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable BannerAdViewModel viewModel);
}
