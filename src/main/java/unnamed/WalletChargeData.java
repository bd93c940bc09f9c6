// Written from callers (SubscriptionPaymentViewModel): the order to charge and the wallet's return address.
package unnamed;

public class WalletChargeData {
    public String orderId;
    public String callbackUrl;

    public WalletChargeData(String orderId, String callbackUrl) {
        this.orderId = orderId;
        this.callbackUrl = callbackUrl;
    }
}
