// Generated data-binding base of ViewholderSpotlightFeatureRailBinding for R.layout.viewholder_spotlight_feature_rail: its views and variables.
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes a "view all" text and the card list, plus a view model and a title as bindable
 * variables.
 */
public abstract class SpotlightFeatureRailBinding extends ViewDataBinding {
    @NonNull public final TextView vhTvAll;
    @NonNull public final RecyclerView vhSpotlightCardList;
    /**
     * Both variables start null; they are written only through the abstract setters and read back
     * by the getters.
     */
    @Bindable protected FeaturedRailViewModel mViewModel;
    @Bindable protected String mTitle;

    /**
     * The views are handed in already looked up and are fixed for the binding's life.
     */
    protected SpotlightFeatureRailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vhTvAll, RecyclerView vhSpotlightCardList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhTvAll = vhTvAll;
        this.vhSpotlightCardList = vhSpotlightCardList;
    }

    @Nullable public FeaturedRailViewModel getViewModel() { return mViewModel; }
    /**
     * The subclass decides what setting a view model rebinds; this class only stores the read
     * side.
     */
    public abstract void setViewModel(@Nullable FeaturedRailViewModel viewModel);

    @Nullable public String getTitle() { return mTitle; }
    public abstract void setTitle(@Nullable String title);
}
