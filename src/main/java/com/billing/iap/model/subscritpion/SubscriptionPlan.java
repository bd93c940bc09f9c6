/*
 * Represents one subscription plan as parsed by Gson: identity codes, price, description, renewal
 * and discount settings, payment modes, gateway list and a banner. Most fields carry both @Expose
 * and @SerializedName; frequencyCaption has only @SerializedName, and selected, position and
 * extraData have neither and are filled through setters. The Parcelable side carries only six
 * fields: subscriptionId, productCode, parentProductCode, paymentModes, pgs and extraData. Every
 * other field comes back from a parcel at its Java default of null, 0 or false, and the nested
 * PaymentModeItem objects are parcelled through their own CREATOR.
 */
package com.billing.iap.model.subscritpion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.Banner;
import unnamed.DiscountPeriod;
import unnamed.Duration;
import unnamed.PreviewModule;
import unnamed.Price;

public class SubscriptionPlan implements Parcelable {


    public static final Creator<SubscriptionPlan> CREATOR = new Creator<SubscriptionPlan>() {
        @Override
        public SubscriptionPlan createFromParcel(Parcel in) {
            return new SubscriptionPlan(in);
        }

        @Override
        public SubscriptionPlan[] newArray(int size) {
            return new SubscriptionPlan[size];
        }
    };

    @Expose
    @SerializedName("subscriptionId")
    public
    String subscriptionId;

    @Expose
    @SerializedName("price")
    public
    Price price;

    @Expose
    @SerializedName("name")
    public
    String name;

    @Expose
    @SerializedName("description")
    public
    String description;

    @Expose
    @SerializedName("mediaId")
    public
    int mediaId;

    @Expose
    @SerializedName("maxViewsNumber")
    public
    int maxViewsNumber;

    @Expose
    @SerializedName("viewLifeCycle")
    public
    Duration viewLifeCycle;

    /**
     * The JSON key and the field both use the spelling prorityInOrder; changing the annotation
     * value changes which key Gson matches.
     */
    @Expose
    @SerializedName("prorityInOrder")
    public
    int prorityInOrder;

    @Expose
    @SerializedName("pricePlanIds")
    public
    String pricePlanIds;

    /**
     * The JSON key isRenewable maps to a field named renewable. It is a boxed Boolean, so an
     * absent key leaves it null rather than false.
     */
    @Expose
    @SerializedName("isRenewable")
    public
    Boolean renewable;

    @Expose
    @SerializedName("renewalsNumber")
    public
    int renewalsNumber;

    @Expose
    @SerializedName("isInfiniteRenewal")
    public
    Boolean infiniteRenewal;

    @Expose
    @SerializedName("discountModule")
    public
    DiscountPeriod discountModule;

    @Expose
    @SerializedName("previewModule")
    public
    PreviewModule previewModule;

    @Expose
    @SerializedName("gracePeriodMinutes")
    public
    long gracePeriodMinutes;

    @Expose
    @SerializedName("productCode")
    public String productCode;

    @Expose
    @SerializedName("parentproductCode")
    public String parentProductCode;


    @Expose
    @SerializedName("paymentModes")
    public List<PaymentModeItem> paymentModes;

    @Expose
    @SerializedName("pgs")
    public List<String> pgs;


    @SerializedName("frequencyCaption")
    public String frequencyCaption;
    /**
     * selected and position have no annotations and are not parcelled, so they reset to false and
     * 0 after unparcelling.
     */
    public boolean selected;
    public int position;

    @Expose
    @SerializedName("banner")
    public Banner banner;
    /**
     * Has no JSON annotation but is carried as the last value in the parcel.
     */
    public String extraData;

    /**
     * Restores only the six parcelled fields, in the order writeToParcel writes them. Price, name,
     * description, the renewal settings and the remaining fields stay at their defaults, so code
     * that unparcels a plan cannot rely on them.
     */
    public SubscriptionPlan(Parcel in) {

        subscriptionId = in.readString();
        productCode = in.readString();
        parentProductCode = in.readString();

        // createTypedArrayList rebuilds each PaymentModeItem through its CREATOR and returns null
        // when a null list was written.
        paymentModes = in.createTypedArrayList(PaymentModeItem.CREATOR);
        // readList fills an existing list, so pgs is given a fresh ArrayList first and is never
        // null after unparcelling.
        pgs = new ArrayList<>();
        in.readList(pgs, String.class.getClassLoader());
        extraData = in.readString();
    }

    public void setDiscountModule(DiscountPeriod discountModule) {
        this.discountModule = discountModule;
    }

    public void setFrequencyCaption(String frequencyCaption) {
        this.frequencyCaption = frequencyCaption;
    }

    public void setGracePeriodMinutes(long gracePeriodMinutes) {
        this.gracePeriodMinutes = gracePeriodMinutes;
    }

    public void setInfiniteRenewal(Boolean infiniteRenewal) {
        this.infiniteRenewal = infiniteRenewal;
    }

    /**
     * Assigns renewable, the field behind JSON isRenewable, from its argument, whatever the
     * parameter is called.
     */
    public void setRenewable(Boolean infiniteRenewal) {
        this.renewable = infiniteRenewal;
    }

    public void setMaxViewsNumber(int maxViewsNumber) {
        this.maxViewsNumber = maxViewsNumber;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentProductCode(String parentProductCode) {
        this.parentProductCode = parentProductCode;
    }

    public void setPaymentModes(List<PaymentModeItem> paymentModes) {
        this.paymentModes = paymentModes;
    }

    public void setPgs(List<String> pgs) {
        this.pgs = pgs;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPreviewModule(PreviewModule previewModule) {
        this.previewModule = previewModule;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setPricePlanIds(String pricePlanIds) {
        this.pricePlanIds = pricePlanIds;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProrityInOrder(int prorityInOrder) {
        this.prorityInOrder = prorityInOrder;
    }

    public void setRenewalsNumber(int renewalsNumber) {
        this.renewalsNumber = renewalsNumber;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setViewLifeCycle(Duration viewLifeCycle) {
        this.viewLifeCycle = viewLifeCycle;
    }

    public Banner getBanner() {
        return banner;
    }

    public String getDescription() {
        return description;
    }

    public DiscountPeriod getDiscountModule() {
        return discountModule;
    }

    public String getFrequencyCaption() {
        return frequencyCaption;
    }

    public long getGracePeriodMinutes() {
        return gracePeriodMinutes;
    }

    public Boolean getInfiniteRenewal() {
        return infiniteRenewal;
    }

    public int getMaxViewsNumber() {
        return maxViewsNumber;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getName() {
        return name;
    }

    public String getParentProductCode() {
        return parentProductCode;
    }

    public List<PaymentModeItem> getPaymentModes() {
        return paymentModes;
    }

    public List<String> getPgs() {
        return pgs;
    }

    public int getPosition() {
        return position;
    }

    public PreviewModule getPreviewModule() {
        return previewModule;
    }

    public Price getPrice() {
        return price;
    }

    public String getPricePlanIds() {
        return pricePlanIds;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProrityInOrder() {
        return prorityInOrder;
    }

    public int getRenewalsNumber() {
        return renewalsNumber;
    }


    public String getExtraData() {
        return extraData;
    }

    @Override
    public String toString() {
        // paymentModes, pgs, banner and extraData are left out of this text.
        return "SubscriptionPlan{" +
                "subscriptionId='" + subscriptionId + '\'' +
                ", price=" + price +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", mediaId=" + mediaId +
                ", maxViewsNumber=" + maxViewsNumber +
                ", viewLifeCycle=" + viewLifeCycle +
                ", prorityInOrder=" + prorityInOrder +
                ", pricePlanIds='" + pricePlanIds + '\'' +
                ", isRenewable=" + renewable +
                ", renewalsNumber=" + renewalsNumber +
                ", isInfiniteRenewal=" + infiniteRenewal +
                ", discountModule=" + discountModule +
                ", previewModule=" + previewModule +
                ", gracePeriodMinutes=" + gracePeriodMinutes +
                ", productCode='" + productCode + '\'' +
                ", parentProductCode='" + parentProductCode + '\'' +
                ", position=" + position +
                ", isSelected=" + selected +
                ", mFrequencyCaption=" + frequencyCaption +
                '}';
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public Duration getViewLifeCycle() {
        return viewLifeCycle;
    }

    public Boolean getRenewable() {
        return renewable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(subscriptionId);
        dest.writeString(productCode);
        dest.writeString(parentProductCode);
        dest.writeTypedList(paymentModes);
        dest.writeList(pgs);
        dest.writeString(extraData);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBanner(Banner mBanner) {
        this.banner = mBanner;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
