// Written from callers (BillingManager2, SubscriptionPaymentViewModel as WalletChargeRequest): an Amazon Pay wallet charge.
package unnamed;

public class AmazonPayChargeRequest extends ChargeRequest {
    public AmazonPayChargeRequest(WalletChargeData data) { this.data = data; }
}
