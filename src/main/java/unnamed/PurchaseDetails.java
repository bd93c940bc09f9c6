// Written from callers (PurchaseOrderRequestModel, SubscriptionUtils as PurchaseOrderDetails): a new order's details. The device and OS parts are Gson-serialised as whatever details object the caller sets.
package unnamed;

public class PurchaseDetails {
    public Object osDetails;
    public Object deviceDetails;
    public String requestType;
    public String platform;
    public String action;
    public String skuProductId;
    public String subscriptionId;
    public PaymentOptions paymentOptions;
}
