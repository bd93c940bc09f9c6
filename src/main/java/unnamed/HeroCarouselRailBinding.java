// Generated data-binding base of ViewHolderHeroCarouselRailBinding for R.layout.view_holder_hero_carousel_rail: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeroCarouselRailBinding extends ViewDataBinding {

    protected HeroCarouselRailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
