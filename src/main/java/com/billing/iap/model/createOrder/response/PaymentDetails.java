/*
 * Holds the single gateway string from a created-order JSON response, filled by Gson through its
 * SerializedName key, and lets it move between Android components as a Parcelable whose Parcel
 * constructor reads back the one value writeToParcel wrote.
 */
package com.billing.iap.model.createOrder.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server Side Created Order Response Details
 */
public class PaymentDetails implements Parcelable {

    @SerializedName("gateway")
    @Expose
    public String gateway;

    public PaymentDetails(Parcel in) {
        // readValue consumes the type tag that writeValue stored, so a null gateway comes back as
        // null instead of failing.
        gateway = (String) in.readValue(String.class.getClassLoader());
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(gateway);
    }

    public PaymentDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel,
     * delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<PaymentDetails> CREATOR = new Parcelable.Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel in) {
            return new PaymentDetails(in);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };

}
