/*
 * Wraps a nullable TransactionResult so it can be passed between Android components as a
 * Parcelable, and derives display strings from its details. The four display properties are the
 * transaction period, payment mode, next billing date and external transaction id. Every getter
 * dereferences transactionResult with !!, so it must be assigned, directly or through the parcel
 * constructor, before any getter is read. Otherwise the getter throws. When its source field is
 * empty, the transaction period, payment mode and transaction id getters return "NA".
 */
package com.tv.v18.violc.subscription.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.billing.iap.model.createOrder.response.TransactionResult
import unnamed.DateFormatter
import unnamed.SubscriptionUtils

class TransactionDetails : Parcelable {
    /**
     * Only state of the object and the only value written to and read from the parcel.
     */
    var transactionResult: TransactionResult? = null

    /**
     * To get Transaction Date from transactionResult
     */
    val transactionDate: String
        get() {
            val transactionDate: String
            // Emptiness is tested on details.transactionDate, but the text joins paymentDetail's
            // formatted start and end dates with " TO ". Each date keeps the trailing space from
            // the pattern.
            transactionDate = if (!TextUtils.isEmpty(transactionResult!!.details.transactionDate)) {
                DateFormatter.format(transactionResult!!.details.paymentDetail.startDate, "dd MMM yyyy ") + " TO " + DateFormatter.format(transactionResult!!.details.paymentDetail.endDate, "dd MMM yyyy ")
            } else {
                "NA"
            }
            return transactionDate
        }

    /**
     * To get Payment Mode from transactionResult
     */
    val paymentMode: String
        get() {
            val paymentMode: String
            // Mode wins over payment method: a non-empty mode is turned into a display name with
            // the payment method passed along. Otherwise the raw payment method is shown, and "NA"
            // only when both are empty.
            paymentMode = if (!TextUtils.isEmpty(transactionResult!!.details.mode)) {
                SubscriptionUtils.getPaymentModeName(transactionResult!!.details.mode, transactionResult?.details?.paymentMethod)
            } else if (!TextUtils.isEmpty(transactionResult!!.details.paymentMethod)) {
                transactionResult!!.details.paymentMethod
            } else {
                "NA"
            }
            return paymentMode
        }

    /**
     * To get Next Billing Date from transactionResult.
     */
    /* Adds one more day (86400 seconds) to the end date */
    val nextBillingDate: String
        get() {
            val nextBillingDate: String
            nextBillingDate = if (!TextUtils.isEmpty(transactionResult!!.details.paymentDetail!!.endDate.toString())) {
                "" + DateFormatter.format(transactionResult!!.details.paymentDetail!!.endDate + 86400, "dd MMM yyyy ")
            } else {
                "NA"
            }
            return nextBillingDate
        }

    /**
     * To get Payment ID From transactionResult.
     */
    val transactionId: String
        get() {

            val paymentId: String
            // The external id is returned unchanged, so the caller sees exactly what the result
            // object holds.
            paymentId = if (!TextUtils.isEmpty(transactionResult!!.details.externalTrxId)) {
                transactionResult!!.details.externalTrxId
            } else {

                "NA"
            }
            return paymentId
        }

    constructor() {}
    /**
     * Reads back the single parcelable written by writeToParcel; any field added later must be
     * read here in the same order it is written.
     */
    constructor(`in`: Parcel) {
        transactionResult = `in`.readParcelable(TransactionResult::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(transactionResult, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDetails> = object : Parcelable.Creator<TransactionDetails> {
            override fun createFromParcel(`in`: Parcel): TransactionDetails {
                return TransactionDetails(`in`)
            }

            override fun newArray(size: Int): Array<TransactionDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
