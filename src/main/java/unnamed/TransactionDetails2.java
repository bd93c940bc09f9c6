// Written from callers (TransactionResult, BaseViewModel, TransactionDetails, AnalyticsTracker): an order's details.
package unnamed;

import java.util.HashMap;

public class TransactionDetails2 {
    public String status;
    public String subscriptionId;
    /**
     * Nothing here creates this map, so it is null unless the order data supplied it.
     */
    public HashMap<String, String> customPostParams;
    public String mode;
    public String paymentMethod;
    public String paymentMode;
    public String provider;
    public String sku;
    public String externalTrxId;
    public String transactionDate;
    public String updatedDate;
    public PaymentDetail paymentDetail;
    /** The offer code used on the order, if any. */
    public OfferCodeInfo offerCodeInfo;

    public String getStatus() { return status; }

    /**
     * Boxed fields let a missing isApplied, discount or payable read as null rather than false or
     * 0.
     */
    public static class OfferCodeInfo {
        public String offerCode;
        public Boolean isApplied;
        public Double discount;
        public Double payable;
    }

    /**
     * Primitive fields fall back to 0 and false when absent, so a startDate of 0 cannot be told
     * apart from a missing one.
     */
    public static class PaymentDetail {
        public long startDate;
        public long endDate;
        public long startSeconds;
        public long endSeconds;
        public long freeTrialEndSeconds;
        public boolean isFreeTrial;
        public double fee;
    }
}
