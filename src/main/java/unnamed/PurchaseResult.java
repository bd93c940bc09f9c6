// Written from callers (BillingManager, SubscriptionPaymentViewHolder as BillingPurchase): a Play Billing purchase with its response code.
package unnamed;

import com.android.billingclient.api.Purchase;

public class PurchaseResult {
    private final int responseCode;
    private final Purchase mPurchase;

    public PurchaseResult(int responseCode, Purchase purchase) {
        this.responseCode = responseCode;
        this.mPurchase = purchase;
    }

    public int getResponseCode() { return responseCode; }
    public Purchase getmPurchase() { return mPurchase; }
}
