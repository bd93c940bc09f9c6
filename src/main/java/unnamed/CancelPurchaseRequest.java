// Written from callers (TransactionHistoryFragment, PaymentViewModel): a cancellation request for a purchase.
package unnamed;

public class CancelPurchaseRequest {
    public String purchaseTrxId;

    public CancelPurchaseRequest(String purchaseTrxId) { this.purchaseTrxId = purchaseTrxId; }
}
