// Generated data-binding base of ViewHolderHeroCarouselRailBinding for R.layout.view_holder_hero_carousel_rail: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a rail that holds a single RecyclerView; the concrete subclass implements
 * setViewModel.
 */
public abstract class HeroCarouselRailBinding extends ViewDataBinding {
    @NonNull public final RecyclerView vhRvList;
    /**
     * Set only through the subclass setter, so getViewModel returns null until then.
     */
    @Bindable protected FeaturedRailViewModel mViewModel;

    protected HeroCarouselRailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vhRvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhRvList = vhRvList;
    }

    @Nullable public FeaturedRailViewModel getViewModel() { return mViewModel; }
    /**
     * Giving null is allowed by the annotation, and the getter then returns null.
     */
    public abstract void setViewModel(@Nullable FeaturedRailViewModel viewModel);
}
