/*
 * Wraps one Play Billing acknowledgePurchase request in a Callable so an executor or scheduler can
 * run it with the stored params and listener.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

public final class AcknowledgePurchaseTask implements Callable<Object> {

    public final BillingClient billingService;
    public final AcknowledgePurchaseParams purchase;
    public final AcknowledgePurchaseResponseListener listener;

    public AcknowledgePurchaseTask(final BillingClient billingService, final AcknowledgePurchaseParams purchase, final AcknowledgePurchaseResponseListener listener) {
        this.billingService = billingService;
        this.purchase = purchase;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        // The outcome reaches the listener asynchronously, so call itself only starts the request
        // and returns null.
        billingService.acknowledgePurchase(purchase, listener);
        return null;
    }
}
