// Written from callers (TransactionItemViewModel, TransactionHistoryFragment, PaymentViewModel, TransactionAdapter): one row of the
// transaction list; a row made with only a label (SVConstants.invoiceLabel) is the invoice row.
package unnamed;

import java.util.Map;

/**
 * Public fields with no setters; the holder stays empty until callers fill it.
 */
public class TransactionItem {
    public String billingId;
    public String orderId;
    public String status;
    public String type;
    public String subscriptionId;
    public String purchaseTrxId;
    public boolean autoRenew;
    public ItemPrice price;
    public TimeStampInfo startDate;
    public TimeStampInfo endDate;
    public TimeStampInfo transactionDate;
    public Details transactionDetails;
    public PaymentDetails paymentDetails;
    public PaymentInfo paymentInfo;
    public String label;

    /**
     * Leaves every reference field null, autoRenew false and label null, for callers to fill field
     * by field.
     */
    public TransactionItem() { }

    /**
     * Sets only label; price, the dates and the detail objects stay null, so code reading them
     * from a label row must check for null.
     */
    public TransactionItem(String label) { this.label = label; }

    public String getPurchaseTrxId() { return purchaseTrxId; }

    /**
     * Reads the raw type field, which stays null on a label-only row.
     */
    public String getTransactionType() { return type; }

    /**
     * amount is a float and price a double; the two are separate fields, and neither is derived
     * from the other here.
     */
    public static class ItemPrice {
        public float amount;
        public double price;
        public String currency;
        public String promoCode;
    }

    public static class Details {
        public String planType;
    }

    public static class PaymentDetails {
        public String gateway;
        public Extras extras;
    }

    public static class Extras {
        public String mode;
        public String paymentGateway;
    }

    public static class PaymentInfo {
        public Merchant merchant;
    }

    public static class Merchant {
        public String name;
    }
}
