/*
 * Holds every field of one PayU payment request, plus result fields such as status, paymentId and
 * bankReference, and turns them into two strings. buildPipeString joins the hashed fields with "|"
 * in a fixed order. buildHashPayload builds the form body from the common fields, the hash already
 * stored through setHash, and the method-specific fields chosen by paymentGateway. The object
 * moves between Android components as a Parcelable, so the Parcel constructor and writeToParcel
 * must read and write the same fields in the same order. Only the email, phone and si setters
 * validate input, and every field is public, so direct assignment bypasses those checks.
 */
package com.billing.iap.model.payu;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.HashUtils;
import unnamed.Logger;

/**
 * Params posted to the PayU payment gateway.
 */
public class PostParams implements Parcelable {

    /**
     * Android requires this public static CREATOR on a Parcelable; it rebuilds instances through
     * the Parcel constructor and allocates typed arrays.
     */
    public static final Creator<PostParams> CREATOR = new Creator<PostParams>() {
        @Override
        public PostParams createFromParcel(Parcel in) {
            return new PostParams(in);
        }

        @Override
        public PostParams[] newArray(int size) {
            return new PostParams[size];
        }
    };
    public String txnId;
    public String amount;
    public String productInfo;
    public String firstName;
    public String email;
    public String successUrl;
    public String failureUrl;
    public String hash;
    public String phone;
    public String merchantKey;
    /**
     * The first five user-defined fields start as empty strings rather than null. buildHashPayload
     * passes them unchanged to HashUtils.concatParams, so until they are set it sees "" instead of
     * null.
     */
    public String udf1 = "";
    public String udf2 = "";
    public String udf3 = "";
    public String udf4 = "";
    public String udf5 = "";
    /**
     * udf6 starts null and is parcelled, but it takes no part in either built string.
     */
    public String udf6;
    public String userCredentials;
    /**
     * Defaults to 1 and is sent as the store_card value for CC and DC payments, so "1" is sent
     * unless it is changed.
     */
    public int storeCard = 1;
    public String cardNumber;
    public String cardCvv;
    public String cardExpiryMonth;
    public String cardExpiryYear;
    public String cardName;
    /**
     * Matched case-sensitively in buildPaymentMethodParams, so values such as "cc" or "UPI" add no
     * method fields. It must be non-null before buildHashPayload is called.
     */
    public String paymentGateway; //CC, DC, upi, netbanking or CASH
    public String bankCode;
    public String customField;
    public String extraField;
    public String extraInfo;
    public int status;
    public String paymentId;
    public String bankReference;
    public int attempts;
    /**
     * Starts at -1, a value that setSi itself would refuse. CC and DC payloads therefore carry
     * "-1" for si until setSi(0) or setSi(1) is called.
     */
    public int si = -1;
    public String paymentDetails;
    public String offer;
    /**
     * The default 7 is carried through the parcel. writeToParcel has to write this.flags because
     * its own parameter is also named flags.
     */
    public int flags = 7;

    public PostParams() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so adding, removing or reordering a field in one method but not the other shifts
     * every later value into the wrong field. udf6, paymentDetails and offer come after the result
     * fields, and flags comes before attempts and si.
     */
    public PostParams(Parcel in) {
        merchantKey = in.readString();
        txnId = in.readString();
        amount = in.readString();
        productInfo = in.readString();
        firstName = in.readString();
        email = in.readString();
        successUrl = in.readString();
        failureUrl = in.readString();
        hash = in.readString();
        phone = in.readString();
        udf1 = in.readString();
        udf2 = in.readString();
        udf3 = in.readString();
        udf4 = in.readString();
        udf5 = in.readString();
        userCredentials = in.readString();
        storeCard = in.readInt();
        cardNumber = in.readString();
        cardCvv = in.readString();
        cardExpiryMonth = in.readString();
        cardExpiryYear = in.readString();
        customField = in.readString();
        cardName = in.readString();
        extraField = in.readString();
        extraInfo = in.readString();
        bankCode = in.readString();
        paymentGateway = in.readString();
        status = in.readInt();
        paymentId = in.readString();
        bankReference = in.readString();
        udf6 = in.readString();
        paymentDetails = in.readString();
        offer = in.readString();
        flags = in.readInt();
        attempts = in.readInt();
        si = in.readInt();
    }

    public String getEmail() {
        return email;
    }

    /**
     * Null or empty input throws IllegalStateException and the previous value is kept; a direct
     * write to the public field skips this check.
     */
    public void setEmail(String email) {
        if (email == null || email.isEmpty())
            throw new IllegalStateException("Email Can't be empty !!!!!");

        this.email = email;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public String getFailureUrl() {
        return failureUrl;
    }

    public void setFailureUrl(String failureUrl) {
        this.failureUrl = failureUrl;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {

        this.hash = hash;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Same rule as setEmail: null or empty input throws IllegalStateException and leaves the
     * previous phone in place.
     */
    public void setPhone(String phone) {
        if (phone == null || phone.isEmpty())
            throw new IllegalStateException("Mobile Number Can't be empty !!!!!");

        this.phone = phone;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public String getUdf2() {
        return udf2;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public String getUdf3() {
        return udf3;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public String getUdf4() {
        return udf4;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

    public String getUdf5() {
        return udf5;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }

    public void setUdf6(String udf6) {
        this.udf6 = udf6;
    }

    public String getUdf6() {
        return udf6;
    }

    /**
     * Builds the pipe-separated string of hashed fields: key, txnid, amount, productinfo,
     * firstname, email and udf1 to udf5, then six empty slots, then the optional offer, then
     * paymentDetails. Only firstName, email and the udf fields are mapped from null or empty to
     * "". A null merchantKey, txnId, amount, productInfo or paymentDetails is appended by
     * StringBuilder as the text "null".
     */
    public String buildPipeString() {
        StringBuilder paymentHash = new StringBuilder();
        paymentHash.append(merchantKey).append("|").append(txnId).append("|")
                .append(amount).append("|")
                .append(productInfo).append("|")
                .append(TextUtils.isEmpty(firstName) ? "" : firstName).append("|")
                .append(TextUtils.isEmpty(email) ? "" : email).append("|")
                .append(TextUtils.isEmpty(udf1) ? "" : udf1).append("|")
                .append(TextUtils.isEmpty(udf2) ? "" : udf2).append("|")
                .append(TextUtils.isEmpty(udf3) ? "" : udf3).append("|")
                .append(TextUtils.isEmpty(udf4) ? "" : udf4).append("|")
                .append(TextUtils.isEmpty(udf5) ? "" : udf5)
                .append("||||||");
                //offer
                if(!TextUtils.isEmpty(offer)){
                    // The offer and its trailing separator are added only when offer is non-empty.
                    // For example, offer "X" with paymentDetails "S" ends the string with
                    // "||||||X|S", while an empty offer gives "||||||S".
                    paymentHash.append(offer).append("|");
                }
                //paymentDetails
                paymentHash.append(paymentDetails);

        return paymentHash.toString();
    }

    /**
     * Passes each common field, including the value read through getHash, to
     * HashUtils.concatParams in a fixed order, then appends the fields for the chosen method from
     * buildPaymentMethodParams. The hash is not computed here, so setHash must run first or the
     * payload carries whatever hash currently holds.
     */
    public String buildHashPayload() {

        String payload = HashUtils.concatParams("key", merchantKey) +
                HashUtils.concatParams("txnid", txnId) +
                HashUtils.concatParams("amount", amount) +
                HashUtils.concatParams("productinfo", productInfo) +
                HashUtils.concatParams("firstname", firstName) +
                HashUtils.concatParams("email", email) +
                HashUtils.concatParams("phone", phone) +
                HashUtils.concatParams("surl", successUrl) +
                HashUtils.concatParams("furl", failureUrl) +
                HashUtils.concatParams("udf1", udf1) +
                HashUtils.concatParams("udf2", udf2) +
                HashUtils.concatParams("udf3", udf3) +
                HashUtils.concatParams("udf4", udf4) +
                HashUtils.concatParams("udf5", udf5) +
                HashUtils.concatParams("hash", getHash()) +
                buildPaymentMethodParams();

        return payload;
    }

    /**
     * Picks the extra form fields from paymentGateway: CC and DC send card data, store_card,
     * user_credentials and si; netbanking and upi send only enforce_paymethod; CASH sends pg and
     * bankcode. Any other value matches no case and yields "". Switching on a null String throws
     * NullPointerException, so paymentGateway must be set first.
     */
    private String buildPaymentMethodParams() {
        StringBuilder postData = new StringBuilder();
        switch (paymentGateway) {
            case "CC":
            case "DC":
                postData.append(HashUtils.concatParams("pg", paymentGateway));
                postData.append(HashUtils.concatParams("bankcode", bankCode));
                postData.append(HashUtils.concatParams("ccnum", cardNumber));
                postData.append(HashUtils.concatParams("ccname", cardName));
                postData.append(HashUtils.concatParams("ccvv", cardCvv));
                postData.append(HashUtils.concatParams("ccexpmon", cardExpiryMonth));
                postData.append(HashUtils.concatParams("ccexpyr", cardExpiryYear));
                // storeCard and si are ints, so String.valueOf turns them into text; the defaults
                // give "1" and "-1".
                postData.append(HashUtils.concatParams("store_card", String.valueOf(storeCard)));
                postData.append(HashUtils.concatParams("user_credentials", userCredentials));
                postData.append(HashUtils.concatParams("si", String.valueOf(si)));
                break;
            case "netbanking":
                postData.append(HashUtils.concatParams("enforce_paymethod", "netbanking"));
                break;
            case "upi":
                postData.append(HashUtils.concatParams("enforce_paymethod", "upi"));
                break;
            case "CASH":
                postData.append(HashUtils.concatParams("pg", paymentGateway));
                postData.append(HashUtils.concatParams("bankcode", bankCode));
                break;
        }

        return postData.toString();

    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStoreCard() {
        return storeCard;
    }

    public void setStoreCard(int storeCard) {
        this.storeCard = storeCard;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardCvv() {
        return cardCvv;
    }

    public void setCardCvv(String cardCvv) {
        this.cardCvv = cardCvv;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardExpiryMonth() {
        return cardExpiryMonth;
    }

    public void setCardExpiryMonth(String cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
    }

    public String getCardExpiryYear() {
        return cardExpiryYear;
    }

    public void setCardExpiryYear(String cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
    }

    public String getCustomField() {
        return customField;
    }

    public void setCustomField(String customField) {
        this.customField = customField;
    }

    public String getExtraField() {
        return extraField;
    }

    public void setExtraField(String extraField) {
        this.extraField = extraField;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getUserCredentials() {
        return userCredentials;
    }

    public void setUserCredentials(String userCredentials) {
        this.userCredentials = userCredentials;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getBankReference() {
        return bankReference;
    }

    public void setBankReference(String bankReference) {
        this.bankReference = bankReference;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public int getSi() {
        return si;
    }

    /**
     * Accepts only 0 or 1. Any other value is logged and ignored, so the previous si is kept; for
     * example, setSi(2) after setSi(1) leaves si at 1.
     */
    public void setSi(int si) {
        if (si == 1 || si == 0)
            this.si = si;
        else
            Logger.log("Invalid param set to SI : " + si);
    }

    public void setPaymentDetails(String paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public String getPaymentDetails() {
        return this.paymentDetails;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getOffer() {
        return this.offer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantKey);
        dest.writeString(txnId);
        dest.writeString(amount);
        dest.writeString(productInfo);
        dest.writeString(firstName);
        dest.writeString(email);
        dest.writeString(successUrl);
        dest.writeString(failureUrl);
        dest.writeString(hash);
        dest.writeString(phone);
        dest.writeString(udf1);
        dest.writeString(udf2);
        dest.writeString(udf3);
        dest.writeString(udf4);
        dest.writeString(udf5);
        dest.writeString(userCredentials);
        dest.writeInt(storeCard);
        dest.writeString(cardNumber);
        dest.writeString(cardCvv);
        dest.writeString(cardExpiryMonth);
        dest.writeString(cardExpiryYear);
        dest.writeString(customField);
        dest.writeString(cardName);
        dest.writeString(extraField);
        dest.writeString(extraInfo);
        dest.writeString(bankCode);
        dest.writeString(paymentGateway);
        dest.writeInt(status);
        dest.writeString(paymentId);
        dest.writeString(bankReference);
        dest.writeString(udf6);
        dest.writeString(paymentDetails);
        dest.writeString(offer);
        // The parameter named flags shadows the field, so this.flags is needed here; plain flags
        // would parcel the caller's write flags instead of the field.
        dest.writeInt(this.flags);
        dest.writeInt(attempts);
        dest.writeInt(si);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
