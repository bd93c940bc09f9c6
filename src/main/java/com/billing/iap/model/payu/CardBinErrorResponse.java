/*
 * Holds an error reply made of an integer status and a message, read from the JSON keys status and
 * msg, and parcels both as tagged values in a fixed order, so either one can be null.
 */
package com.billing.iap.model.payu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardBinErrorResponse implements Parcelable {
    @SerializedName("status")
    @Expose
    public Integer status;
    /**
     * The JSON key is msg while the Java field is message, so renaming the field leaves parsing
     * intact as long as the annotation value stays.
     */
    @SerializedName("msg")
    @Expose
    public String message;

    public CardBinErrorResponse(Parcel in) {
        // Reads status then message, mirroring writeToParcel; the Integer cast holds because the
        // tagged write stored a boxed integer or null.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
    }

    public CardBinErrorResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name and rebuilds instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CardBinErrorResponse> CREATOR = new Parcelable.Creator<CardBinErrorResponse>() {
        @Override
        public CardBinErrorResponse createFromParcel(Parcel in) {
            return new CardBinErrorResponse(in);
        }

        @Override
        public CardBinErrorResponse[] newArray(int size) {
            return new CardBinErrorResponse[size];
        }
    };

}
