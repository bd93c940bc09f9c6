// Written from callers (IBillingService, BillingManager2; PurchaseValidationRequest names it in Kotlin): the order update sent by the facade.
package unnamed;

public class OrderDetailsRequest extends OrderUpdateRequest {
}
