// Generated data-binding base of ViewHolderPriceDetailsBinding for R.layout.view_holder_price_details: its views and variables.
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base that exposes only the original-price text view, which a concrete subclass passes
 * in.
 */
public abstract class PriceDetailsBinding extends ViewDataBinding {
    @NonNull public final TextView originalPrice;

    /**
     * The view is final, so the same TextView is returned for the binding's whole life.
     */
    protected PriceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView originalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originalPrice = originalPrice;
    }
}
