/*
 * Gson fills this holder from a transaction result JSON object with details, key, success message,
 * order id, payment details and user id. As a Parcelable it carries only orderId and userId:
 * writeToParcel writes those two strings and the Parcel constructor reads them in the same order,
 * so every other field is null in a copy rebuilt from a Parcel.
 */
package com.billing.iap.model.createOrder.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.TransactionDetails2;

/**
 * Transaction Result Holder
 */
public class TransactionResult implements Parcelable {

    @SerializedName("details")
    @Expose
    public TransactionDetails2 details;
    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("successMessage")
    @Expose
    public String successMessage;
    @SerializedName("orderId")
    @Expose
    public String orderId;
    /**
     * Nested object that is Parcelable on its own but is not written into this object's Parcel.
     */
    @SerializedName("paymentDetails")
    @Expose
    public PaymentDetails paymentDetails;
    @SerializedName("userId")
    @Expose
    public String userId;

    /**
     * Reads must follow the write order, orderId first and userId second; since both are strings,
     * swapping either side silently exchanges the two values.
     */
    public TransactionResult(Parcel in) {
        orderId = in.readString();
        userId = in.readString();
    }

    public TransactionDetails2 getDetails() {
        return details;
    }

    public String getKey() {
        return key;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public String getOrderId() {
        return orderId;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public String getUserId() {
        return userId;
    }

    public void setDetails(TransactionDetails2 details) {
        this.details = details;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the parcel here must be read at the same position in the Parcel
        // constructor.
        dest.writeString(orderId);
        dest.writeString(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TransactionResult> CREATOR = new Parcelable.Creator<TransactionResult>() {
        @Override
        public TransactionResult createFromParcel(Parcel in) {
            return new TransactionResult(in);
        }

        @Override
        public TransactionResult[] newArray(int size) {
            return new TransactionResult[size];
        }
    };
}
