package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import java.util.concurrent.Callable;

/**
 * Wraps one acknowledgePurchase call as a Callable. call always returns null, and the outcome is
 * reported only through the listener.
 */
public final class AcknowledgePurchaseTask implements Callable<Object> {

    public final BillingService billingService;
    public final Purchase purchase;
    public final AcknowledgePurchaseResponseListener listener;

    public AcknowledgePurchaseTask(final BillingService billingService, final Purchase purchase, final AcknowledgePurchaseResponseListener listener) {
        this.billingService = billingService;
        this.purchase = purchase;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        billingService.acknowledgePurchase(purchase, listener);
        return null;
    }
}
