// Written from callers (BaseViewModel): an order's create/update/get answer.
package unnamed;

import com.billing.iap.model.createOrder.response.TransactionResult;

public class OrderResponse {
    public TransactionResult transactionResult;

    public TransactionResult getTransactionResult() { return transactionResult; }
}
