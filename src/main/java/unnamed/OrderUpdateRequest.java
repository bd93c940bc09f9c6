// Written from callers (BillingApiService, SubscriptionUtils): an order update (purchase status and token).
package unnamed;

public class OrderUpdateRequest {
    public PurchaseValidationDetails details;
}
