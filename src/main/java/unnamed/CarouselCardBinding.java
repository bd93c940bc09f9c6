// Generated data-binding base of CarouselCardBinding2 for R.layout.carousel_card: its views and variables.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the carousel frame and its image view, found once by the concrete binding; with no bound
 * variable, nothing in the binding itself writes to these views.
 */
public abstract class CarouselCardBinding extends ViewDataBinding {
    @NonNull public final FrameLayout carouselLayout;
    @NonNull public final ImageView imageView;

    protected CarouselCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout carouselLayout, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselLayout = carouselLayout;
        this.imageView = imageView;
    }
}
