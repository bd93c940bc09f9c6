/*
 * Gson data model for one payment option, with each JSON key mapped to a field by SerializedName,
 * so "pg" fills paymentGateway. All six fields carry Expose, so a Gson instance set to exclude
 * fields without Expose still reads and writes each of them. The getters and setters only read and
 * write those public fields and apply no checks.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOptions {

    @Expose
    @SerializedName("bankCode")
    public String bankCode;
    /**
     * The JSON key "isSiSupported" is read into an int, not a boolean.
     */
    @Expose
    @SerializedName("isSiSupported")
    public int siSupported;
    @Expose
    @SerializedName("paymentModeCode")
    public String paymentModeCode;
    @Expose
    @SerializedName("pg")
    public String paymentGateway;
    @Expose
    @SerializedName("promoCodeId")
    public String promoCodeId;
    /**
     * Held as a single string, not as a list.
     */
    @Expose
    @SerializedName("urls")
    public String urls;

    public String getBankCode() {
        return bankCode;
    }

    public int getSiSupported() {
        return siSupported;
    }

    public String getPaymentModeCode() {
        return paymentModeCode;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public String getUrls() {
        return urls;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setSiSupported(int siSupported) {
        this.siSupported = siSupported;
    }

    public void setPaymentModeCode(String paymentModeCode) {
        this.paymentModeCode = paymentModeCode;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public void setPromoCodeId(String promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }
}
