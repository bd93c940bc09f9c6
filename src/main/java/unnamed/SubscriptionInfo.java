// Written from callers (entitlement checks; EntitlementResponse and Entitlement name it too): the user's entitlement status.
package unnamed;

import com.google.gson.Gson;

public class SubscriptionInfo {
    public String status;
    public String subscriptionId;
    public Long startDate;
    public Long endDate;
    public Long expiryDate;
    public String planName;
    public String planType;

    public String getStatus() { return status; }
    public String status() { return status; }
    public String getEntitlement() { return status; }
    public String getSubscriptionId() { return subscriptionId; }
    public Long getStartDate() { return startDate; }
    public Long getEndDate() { return endDate; }
    public Long getExpiryDate() { return expiryDate; }
    public Long startDate() { return startDate; }
    public Long endDate() { return endDate; }
    public String getPlanId() { return subscriptionId; }
    public String getPlanName() { return planName; }
    public String planType() { return planType; }
    // Callers name the entitlement status its id.
    public String getEntitlementId() { return status; }
    // The entitlement as JSON, as kept in the app's properties.
    public String getDetails() { return new Gson().toJson(this); }
    public String subscriptionData() { return getDetails(); }
}
