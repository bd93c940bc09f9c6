// Generated data-binding base of ViewholderLiveRailBinding for R.layout.viewholder_live_rail: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the seven views of a live tray row and two bindable variables; a concrete subclass finds
 * the views, passes them to the constructor and implements both setters.
 */
public abstract class LiveRailBinding extends ViewDataBinding {
    @NonNull public final Button vhBtnCta;
    @NonNull public final TextView vhTvIveTrayLabel;
    @NonNull public final TextView vhTvIvTrayDescriptionTablet;
    @NonNull public final TextView vhTvIvTrayDescription;
    @NonNull public final ImageView liveIconDot;
    @NonNull public final ImageView vhIvLiveTrayIconImage;
    @NonNull public final TextView vhTvBadge;
    /**
     * Both variables stay null until their setters run; the getters only return the last value
     * written.
     */
    @Bindable protected SpotlightShowViewModel mViewModel;
    @Bindable protected String mBadgeName;

    /**
     * The concrete binding passes views in this parameter order; four TextViews and two ImageViews
     * share types, so swapping two of them still compiles but puts each view in the wrong field.
     */
    protected LiveRailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button vhBtnCta, TextView vhTvIveTrayLabel, TextView vhTvIvTrayDescriptionTablet, TextView vhTvIvTrayDescription, ImageView liveIconDot, ImageView vhIvLiveTrayIconImage, TextView vhTvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhBtnCta = vhBtnCta;
        this.vhTvIveTrayLabel = vhTvIveTrayLabel;
        this.vhTvIvTrayDescriptionTablet = vhTvIvTrayDescriptionTablet;
        this.vhTvIvTrayDescription = vhTvIvTrayDescription;
        this.liveIconDot = liveIconDot;
        this.vhIvLiveTrayIconImage = vhIvLiveTrayIconImage;
        this.vhTvBadge = vhTvBadge;
    }

    @Nullable public SpotlightShowViewModel getViewModel() { return mViewModel; }
    /**
     * Abstract so the concrete binding can store the value together with its own dirty-flag and
     * rebind steps, as MovieInfoDescriptionBinding2 does for its variables.
     */
    public abstract void setViewModel(@Nullable SpotlightShowViewModel viewModel);

    @Nullable public String getBadgeName() { return mBadgeName; }
    public abstract void setBadgeName(@Nullable String badgeName);
}
