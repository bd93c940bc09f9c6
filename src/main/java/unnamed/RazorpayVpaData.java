// Written from callers (SVListPaymentOptionViewModel): the VPA to validate and its plan.
package unnamed;

public class RazorpayVpaData {
    public String vpa;
    public String subscriptionId;
}
