// Written from callers (PayUWebViewManager): the base of the billing SDK's purchase managers.
package unnamed;

import com.billing.iap.intrface.IBillingManager;

public abstract class BillingManagerBase implements IBillingManager {
    @Override
    public void destroy() {
    }
}
