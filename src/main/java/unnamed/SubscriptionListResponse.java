// Written from callers (BaseViewModel; PlanGroup and the payment-mode listeners name it too): plans, baskets and payment modes.
package unnamed;

import com.billing.iap.model.subscritpion.PaymentModeItem;
import com.billing.iap.model.subscritpion.SubscriptionPlan;

import java.util.Collections;
import java.util.List;

public class SubscriptionListResponse {
    public Data data;

    public Data getData() { return data; }

    /**
     * Returns an empty list when data or its plan list is null, so callers can loop without a null
     * check; otherwise it hands back the list held in data itself, and changes made through it
     * show up in data.
     */
    public List<SubscriptionPlan> getSubscriptionPlanList() {
        return data == null || data.subscriptionPlans == null ? Collections.emptyList() : data.subscriptionPlans;
    }

    /**
     * The getters here return the raw fields, which stay null when the response omits them, unlike
     * the null-free getSubscriptionPlanList above.
     */
    public static class Data {
        public List<PaymentBasket> baskets;
        public List<SubscriptionPlan> subscriptionPlans;
        public List<PaymentModeItem> paymentModes;

        public List<PaymentBasket> getBaskets() { return baskets; }
        public List<SubscriptionPlan> getSubscriptionPlans() { return subscriptionPlans; }
    }
}
