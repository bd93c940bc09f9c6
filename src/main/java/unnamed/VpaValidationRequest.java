// Written from callers (SVListPaymentOptionViewModel as RazorpayVpaValidationRequest): a UPI VPA validation request.
package unnamed;

public class VpaValidationRequest {
    public RazorpayVpaData data;

    public void setData(RazorpayVpaData data) { this.data = data; }
}
