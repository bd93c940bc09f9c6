// Written from callers (SubscriptionUtils): the purchase reported on an order update. The device and OS parts are Gson-serialised as whatever details object the caller sets.
package unnamed;

public class PurchaseValidationDetails {
    public Object osDetails;
    public Object deviceDetails;
    public String subscriptionId;
    public String action;
    public String purchaseType;
    public String packageName;
    public String purchaseToken;
}
