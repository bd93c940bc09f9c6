// Written from callers (PaymentViewModel, TransactionHistoryFragment): a cancellation answer.
package unnamed;

public class CancellationResult {
    public String status;
    public String message;
}
