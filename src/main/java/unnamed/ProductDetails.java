// Written from callers (DetailsHolder, SubscriptionUtils): a promo order's details. The device and OS parts are Gson-serialised as whatever details object the caller sets.
package unnamed;

public class ProductDetails {
    public Object osDetails;
    public Object deviceDetails;
    public String requestType;
    public String platform;
    public String action;
    public String subscriptionId;
    public String offerCode;
}
