// Written from callers (SubscriptionPlan.viewLifeCycle, AnalyticsTracker, PaymentCardFragment, SVApplyPromoCodeFragment,
// SubscriptionPriceHolder): a plan's validity in minutes (JSON {"duration"}); value is the same length, as getPeriodName reads it.
package unnamed;

public class Duration {
    public int duration;

    public int getDuration() { return duration; }

    public int getValue() { return duration; }
}
