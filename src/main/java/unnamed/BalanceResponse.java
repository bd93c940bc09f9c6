// Written from callers (SubscriptionPaymentViewModel as AmazonPayBalanceResponse): a wallet's balance.
package unnamed;

public class BalanceResponse {
    public Balance balance;
    public boolean linked;

    public static class Balance {
        public int amount;
        public String currency;
    }
}
