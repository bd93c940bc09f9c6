// Written from callers (CardPaymentViewModel, SVPayUPaymentFragment, PayUWebViewManager): the PayU environment, 0 = production.
package unnamed;

public class PayUConfig {
    private int environment;

    public int getEnvironment() { return environment; }
    public void setEnvironment(int environment) { this.environment = environment; }
    public int getMode() { return environment; }
    public void setMode(int mode) { this.environment = mode; }
}
