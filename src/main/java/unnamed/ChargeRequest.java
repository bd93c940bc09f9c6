// Stand-in written from callers (BillingApiService, AmazonPayChargeRequest): a wallet charge request.
package unnamed;

public class ChargeRequest {
    public WalletChargeData data;
}
