// Written from callers (PaymentOptionsFragment; RazorpayVpaValidationResponse names it too): a UPI VPA validation answer.
package unnamed;

import com.google.gson.annotations.SerializedName;

public class VpaValidationResponse {
    @SerializedName("success")
    public boolean isValid;
    public String vpa;
    public String customerName;
    public Integer siSupported;
}
