// Written from callers (BillingApiService, AmazonPayChargeRequest): a wallet charge request.
package unnamed;

public class ChargeRequest {
    public WalletChargeData data;
}
