// Written from callers (BaseViewModel, OfferListAdapter, SVOfferListItemHolder, SVApplyPromoCodeFragment): an offer code and its
// price; Parcelable because the offer list travels in a Bundle ("offerCodes").
package com.billing.iap.model.offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An offer code with its campaign text and prices, passed between screens as a Parcelable;
 * writeToParcel and the Parcel constructor must handle the six fields in the same order.
 */
public class Offer implements Parcelable {
    public String offerCode;
    /**
     * Under Gson, campaignTitle is filled from the JSON key "title" and campaignDesc from
     * "description"; the other fields use their own names.
     */
    @SerializedName("title")
    public String campaignTitle;
    @SerializedName("description")
    public String campaignDesc;
    public String subscriptionId;
    /**
     * Both prices are boxed, so an absent price stays null; that is why they go through writeValue
     * and readValue, which carry null, rather than writeDouble.
     */
    public Double price;
    public Double discountedPrice;

    public String getCode() { return offerCode; }

    public Offer() { }

    protected Offer(Parcel in) {
        offerCode = in.readString();
        campaignTitle = in.readString();
        campaignDesc = in.readString();
        subscriptionId = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        discountedPrice = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerCode);
        dest.writeString(campaignTitle);
        dest.writeString(campaignDesc);
        dest.writeString(subscriptionId);
        dest.writeValue(price);
        dest.writeValue(discountedPrice);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Offer> CREATOR = new Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) { return new Offer(in); }

        @Override
        public Offer[] newArray(int size) { return new Offer[size]; }
    };
}
