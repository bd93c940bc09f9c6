/*
 * Gson model of a package offer. Each field maps to the JSON key named in its SerializedName, and
 * Expose marks it for Gson setups that include only exposed fields. Every field is a boxed type,
 * so a key missing from the JSON leaves the field null rather than zero or false. Callers that
 * unbox a getter's result must handle that null. The getters and setters only read and write the
 * fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageOffer {
    @SerializedName("discountedPrice")
    @Expose
    public Integer discountedPrice;
    @SerializedName("durationType")
    @Expose
    public String durationType;
    @SerializedName("fullDiscount")
    @Expose
    public Boolean fullDiscount;
    @SerializedName("offerCode")
    @Expose
    public String offerCode;
    /**
     * The JSON key offerID maps to offerId; the key's case must match for Gson to fill it.
     */
    @SerializedName("offerID")
    @Expose
    public Integer offerId;
    @SerializedName("packageDuration")
    @Expose
    public Integer packageDuration;
    /**
     * The JSON key is spelled pakageID, so packageId is filled only when the payload uses that
     * exact spelling.
     */
    @SerializedName("pakageID")
    @Expose
    public Integer packageId;
    @SerializedName("price")
    @Expose
    public Integer price;

    public Integer getDiscountedPrice() {
        return this.discountedPrice;
    }

    public String getDurationType() {
        return this.durationType;
    }

    public Boolean getFullDiscount() {
        return this.fullDiscount;
    }

    public String getOfferCode() {
        return this.offerCode;
    }

    public Integer getOfferId() {
        return this.offerId;
    }

    public Integer getPackageDuration() {
        return this.packageDuration;
    }

    public Integer getPackageId() {
        return this.packageId;
    }

    public Integer getPrice() {
        return this.price;
    }

    public void setDiscountedPrice(Integer discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public void setFullDiscount(Boolean fullDiscount) {
        this.fullDiscount = fullDiscount;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public void setPackageDuration(Integer packageDuration) {
        this.packageDuration = packageDuration;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
