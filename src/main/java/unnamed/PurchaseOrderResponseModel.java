// Written from callers (SVPayUPaymentViewModel): the order result the PayU page hands back as JSON.
package unnamed;

import com.billing.iap.model.createOrder.response.TransactionResult;

public class PurchaseOrderResponseModel {
    public TransactionResult result;
}
