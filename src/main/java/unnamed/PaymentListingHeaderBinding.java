// Generated data-binding base of ViewHolderPaymentListingHeaderBinding for R.layout.view_holder_payment_listing_header: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentListingHeaderBinding extends ViewDataBinding {

    protected PaymentListingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
