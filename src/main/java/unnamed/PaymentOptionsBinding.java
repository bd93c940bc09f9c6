// Generated data-binding base of ViewHolderPaymentOptionsBinding for R.layout.view_holder_payment_options: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of the payment options row: a progress bar and the list of payment entries,
 * fixed at construction; the subclass implements setViewModel.
 */
public abstract class PaymentOptionsBinding extends ViewDataBinding {
    @NonNull public final ProgressBar progress;
    @NonNull public final RecyclerView paymentlist;
    @Bindable protected SubscriptionPaymentViewModel mViewModel;

    protected PaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, RecyclerView paymentlist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.paymentlist = paymentlist;
    }

    /**
     * Returns null before any setViewModel call; mViewModel is protected, so outside the package
     * this getter is the way to read it.
     */
    @Nullable public SubscriptionPaymentViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable SubscriptionPaymentViewModel viewModel);
}
