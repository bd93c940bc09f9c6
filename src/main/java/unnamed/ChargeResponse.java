// Written from callers (SubscriptionPaymentViewModel as WalletChargeResponse): a wallet charge answer.
package unnamed;

public class ChargeResponse {
    public AmazonWalletChargeResponse amazonWalletChargeResponse;

    public static class AmazonWalletChargeResponse {
        public String payUrl;
        public String transactionKey;
    }
}
