// Written from callers (BaseViewModel): a basket of plans; the flags are 1 when set.
package unnamed;

import java.util.List;

public class PaymentBasket {
    public String basketId;
    public int isDefault;
    public int status;
    public List<String> subscriptionIds;

    public String getBasketId() { return basketId; }
    public int getIsDefault() { return isDefault; }
    public int getStatus() { return status; }
    public List<String> getSubscriptionIds() { return subscriptionIds; }
}
