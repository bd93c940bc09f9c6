// Written from callers (ResultsResponse, PaymentViewModel): the transaction list and its size.
package unnamed;

import java.util.List;

public class TransactionResults {
    public List<TransactionItem> transactions;
    public int totalCount;

    public List<TransactionItem> getTransactions() { return transactions; }
    public int getTotalCount() { return totalCount; }
}
