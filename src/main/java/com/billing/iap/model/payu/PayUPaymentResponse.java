/*
 * Carries one payment result as 51 flat string fields: Gson fills each field from the JSON key
 * named in its SerializedName, and the Parcelable methods copy every field across a Parcel.
 * writeToParcel and the Parcel constructor visit the fields in one shared fixed sequence as tagged
 * values, so a value is matched to its field by position rather than by name, and nulls survive
 * the trip. The getters and setters only read or replace the public fields, which callers can also
 * reach directly.
 */
package com.billing.iap.model.payu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * PayU payment response class.
 */
public class PayUPaymentResponse implements Parcelable {

    /**
     * Every field is declared as String, including numeric-looking ones such as amount and
     * discount, so any arithmetic or comparison needs parsing by the caller, and a malformed value
     * only surfaces there.
     */
    @SerializedName("mihpayid")
    @Expose
    public String mihpayid;
    @SerializedName("mode")
    @Expose
    public String mode;
    @SerializedName("status")
    @Expose
    public String status;
    /**
     * SerializedName decouples the camel-case Java name from the lowercase JSON key, so the field
     * can be renamed freely as long as the annotation value stays unchanged.
     */
    @SerializedName("unmappedstatus")
    @Expose
    public String unmappedStatus;
    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("txnid")
    @Expose
    public String txnid;
    @SerializedName("amount")
    @Expose
    public String amount;
    /**
     * Shares its JSON key with the cardCategory in CardBinResponse, but nothing in this class
     * checks it against the unknown value that class tests for.
     */
    @SerializedName("cardCategory")
    @Expose
    public String cardCategory;
    @SerializedName("discount")
    @Expose
    public String discount;
    /**
     * Gson matches the key text exactly, so the underscores in net_amount_debit must stay as
     * written for this field to be filled.
     */
    @SerializedName("net_amount_debit")
    @Expose
    public String netAmountDebit;
    /**
     * addedon is kept as text; no date parsing happens in this class.
     */
    @SerializedName("addedon")
    @Expose
    public String addedOn;
    @SerializedName("productinfo")
    @Expose
    public String productInfo;
    @SerializedName("firstname")
    @Expose
    public String firstName;
    @SerializedName("lastname")
    @Expose
    public String lastName;
    @SerializedName("address1")
    @Expose
    public String address1;
    @SerializedName("address2")
    @Expose
    public String address2;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("zipcode")
    @Expose
    public String zipcode;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("phone")
    @Expose
    public String phone;
    /**
     * The udf1 to udf10 slots are carried verbatim; nothing here interprets them, and each keeps
     * its own position in the parcel sequence.
     */
    @SerializedName("udf1")
    @Expose
    public String udf1;
    @SerializedName("udf2")
    @Expose
    public String udf2;
    @SerializedName("udf3")
    @Expose
    public String udf3;
    @SerializedName("udf4")
    @Expose
    public String udf4;
    @SerializedName("udf5")
    @Expose
    public String udf5;
    @SerializedName("udf6")
    @Expose
    public String udf6;
    @SerializedName("udf7")
    @Expose
    public String udf7;
    @SerializedName("udf8")
    @Expose
    public String udf8;
    @SerializedName("udf9")
    @Expose
    public String udf9;
    @SerializedName("udf10")
    @Expose
    public String udf10;
    /**
     * Stored exactly as received; this class computes nothing from it and compares nothing against
     * it.
     */
    @SerializedName("hash")
    @Expose
    public String hash;
    /**
     * field1 to field9 are likewise passed through unread by this class.
     */
    @SerializedName("field1")
    @Expose
    public String field1;
    @SerializedName("field2")
    @Expose
    public String field2;
    @SerializedName("field3")
    @Expose
    public String field3;
    @SerializedName("field4")
    @Expose
    public String field4;
    @SerializedName("field5")
    @Expose
    public String field5;
    @SerializedName("field6")
    @Expose
    public String field6;
    @SerializedName("field7")
    @Expose
    public String field7;
    @SerializedName("field8")
    @Expose
    public String field8;
    @SerializedName("field9")
    @Expose
    public String field9;
    @SerializedName("payment_source")
    @Expose
    public String paymentSource;
    /**
     * The key is upper case and error_Message below mixes cases; because the match is
     * case-sensitive, changing either spelling would leave the field null after parsing.
     */
    @SerializedName("PG_TYPE")
    @Expose
    public String pgType;
    @SerializedName("bank_ref_num")
    @Expose
    public String bankRefNum;
    @SerializedName("bankcode")
    @Expose
    public String bankCode;
    @SerializedName("error")
    @Expose
    public String error;
    /**
     * The field name drops the mixed-case key spelling, so trace server data by JSON key rather
     * than by field name.
     */
    @SerializedName("error_Message")
    @Expose
    public String errorMessage;
    @SerializedName("name_on_card")
    @Expose
    public String nameOnCard;
    /**
     * cardnum and cardhash are kept as plain strings and are written into the Parcel with the
     * other fields.
     */
    @SerializedName("cardnum")
    @Expose
    public String cardNum;
    @SerializedName("cardhash")
    @Expose
    public String cardHash;

    /**
     * Rebuilds an instance by reading the 51 tagged values in the exact order writeToParcel wrote
     * them, from mihpayid through cardHash. Since every entry is a String, a reordering on either
     * side raises no error; the values just land in the wrong fields.
     */
    public PayUPaymentResponse(Parcel in) {
        // readValue returns Object, hence the cast; a null written by writeValue reads back as
        // null, which the cast passes through.
        mihpayid = (String) in.readValue(String.class.getClassLoader());
        mode = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        unmappedStatus = (String) in.readValue(String.class.getClassLoader());
        key = (String) in.readValue(String.class.getClassLoader());
        txnid = (String) in.readValue(String.class.getClassLoader());
        amount = (String) in.readValue(String.class.getClassLoader());
        cardCategory = (String) in.readValue(String.class.getClassLoader());
        discount = (String) in.readValue(String.class.getClassLoader());
        netAmountDebit = (String) in.readValue(String.class.getClassLoader());
        addedOn = (String) in.readValue(String.class.getClassLoader());
        productInfo = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        address1 = (String) in.readValue(String.class.getClassLoader());
        address2 = (String) in.readValue(String.class.getClassLoader());
        city = (String) in.readValue(String.class.getClassLoader());
        state = (String) in.readValue(String.class.getClassLoader());
        country = (String) in.readValue(String.class.getClassLoader());
        zipcode = (String) in.readValue(String.class.getClassLoader());
        email = (String) in.readValue(String.class.getClassLoader());
        phone = (String) in.readValue(String.class.getClassLoader());
        // The ten udf values follow phone, matching their place in writeToParcel.
        udf1 = (String) in.readValue(String.class.getClassLoader());
        udf2 = (String) in.readValue(String.class.getClassLoader());
        udf3 = (String) in.readValue(String.class.getClassLoader());
        udf4 = (String) in.readValue(String.class.getClassLoader());
        udf5 = (String) in.readValue(String.class.getClassLoader());
        udf6 = (String) in.readValue(String.class.getClassLoader());
        udf7 = (String) in.readValue(String.class.getClassLoader());
        udf8 = (String) in.readValue(String.class.getClassLoader());
        udf9 = (String) in.readValue(String.class.getClassLoader());
        udf10 = (String) in.readValue(String.class.getClassLoader());
        // hash sits between udf10 and field1 on both the read and the write side.
        hash = (String) in.readValue(String.class.getClassLoader());
        field1 = (String) in.readValue(String.class.getClassLoader());
        field2 = (String) in.readValue(String.class.getClassLoader());
        field3 = (String) in.readValue(String.class.getClassLoader());
        field4 = (String) in.readValue(String.class.getClassLoader());
        field5 = (String) in.readValue(String.class.getClassLoader());
        field6 = (String) in.readValue(String.class.getClassLoader());
        field7 = (String) in.readValue(String.class.getClassLoader());
        field8 = (String) in.readValue(String.class.getClassLoader());
        field9 = (String) in.readValue(String.class.getClassLoader());
        // The trailing group, paymentSource through cardHash, closes the sequence; a new field
        // appended here must also be appended at the end of writeToParcel.
        paymentSource = (String) in.readValue(String.class.getClassLoader());
        pgType = (String) in.readValue(String.class.getClassLoader());
        bankRefNum = (String) in.readValue(String.class.getClassLoader());
        bankCode = (String) in.readValue(String.class.getClassLoader());
        error = (String) in.readValue(String.class.getClassLoader());
        errorMessage = (String) in.readValue(String.class.getClassLoader());
        nameOnCard = (String) in.readValue(String.class.getClassLoader());
        cardNum = (String) in.readValue(String.class.getClassLoader());
        cardHash = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * The accessors below are plain field reads and writes in no particular order, with no
     * validation or defaulting; setKey sits near the end of the class.
     */
    public String getKey() {
        return key;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setMihpayid(String mihpayid) {
        this.mihpayid = mihpayid;
    }

    public String getMihpayid() {
        return mihpayid;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNetAmountDebit(String netAmountDebit) {
        this.netAmountDebit = netAmountDebit;
    }

    /**
     * Returns the raw string as parsed; no conversion to a number happens here.
     */
    public String getNetAmountDebit() {
        return netAmountDebit;
    }

    public void setPgType(String pgType) {
        this.pgType = pgType;
    }

    public String getPgType() {
        return pgType;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * status and unmappedStatus come from separate keys and are returned as received; this class
     * draws no success or failure conclusion from either.
     */
    public String getStatus() {
        return status;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public String getTxnid() {
        return txnid;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setUdf10(String udf10) {
        this.udf10 = udf10;
    }

    public String getUdf10() {
        return udf10;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public String getUdf2() {
        return udf2;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public String getUdf3() {
        return udf3;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

    public String getUdf4() {
        return udf4;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }

    public String getUdf5() {
        return udf5;
    }

    public void setUdf6(String udf6) {
        this.udf6 = udf6;
    }

    public String getUdf6() {
        return udf6;
    }

    public void setUdf7(String udf7) {
        this.udf7 = udf7;
    }

    public String getUdf7() {
        return udf7;
    }

    public void setUdf8(String udf8) {
        this.udf8 = udf8;
    }

    public String getUdf8() {
        return udf8;
    }

    public void setUdf9(String udf9) {
        this.udf9 = udf9;
    }

    public String getUdf9() {
        return udf9;
    }

    public void setUnmappedStatus(String unmappedStatus) {
        this.unmappedStatus = unmappedStatus;
    }

    public String getUnmappedStatus() {
        return unmappedStatus;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    public String getAddedOn() {
        return addedOn;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setBankRefNum(String bankRefNum) {
        this.bankRefNum = bankRefNum;
    }

    public String getBankRefNum() {
        return bankRefNum;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setCardCategory(String cardCategory) {
        this.cardCategory = cardCategory;
    }

    public String getCardCategory() {
        return cardCategory;
    }

    public void setCardHash(String cardHash) {
        this.cardHash = cardHash;
    }

    public String getCardHash() {
        return cardHash;
    }

    /**
     * Replaces the stored value verbatim; the new value is what the next writeToParcel call copies
     * out.
     */
    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Paired with getError: the two come from separate JSON keys, error and error_Message, and
     * either can be null independently.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField1() {
        return field1;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getField2() {
        return field2;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public String getField3() {
        return field3;
    }

    public void setField4(String field4) {
        this.field4 = field4;
    }

    public String getField4() {
        return field4;
    }

    public void setField5(String field5) {
        this.field5 = field5;
    }

    public String getField5() {
        return field5;
    }

    public void setField6(String field6) {
        this.field6 = field6;
    }

    public String getField6() {
        return field6;
    }

    public void setField7(String field7) {
        this.field7 = field7;
    }

    public String getField7() {
        return field7;
    }

    public void setField8(String field8) {
        this.field8 = field8;
    }

    public String getField8() {
        return field8;
    }

    public void setField9(String field9) {
        this.field9 = field9;
    }

    public String getField9() {
        return field9;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }

    /**
     * The only setter for key, placed apart from getKey; it overwrites whatever value Gson filled.
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Writes all 51 fields as tagged values, flags unused, in the sequence the Parcel constructor
     * reads back. Adding, removing or moving a field requires the same change at the same position
     * there, or every later field is read into its neighbour.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, which lets a null field be written and
        // later restored as null.
        dest.writeValue(mihpayid);
        dest.writeValue(mode);
        dest.writeValue(status);
        dest.writeValue(unmappedStatus);
        dest.writeValue(key);
        dest.writeValue(txnid);
        dest.writeValue(amount);
        dest.writeValue(cardCategory);
        dest.writeValue(discount);
        dest.writeValue(netAmountDebit);
        dest.writeValue(addedOn);
        dest.writeValue(productInfo);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(address1);
        dest.writeValue(address2);
        dest.writeValue(city);
        dest.writeValue(state);
        dest.writeValue(country);
        dest.writeValue(zipcode);
        dest.writeValue(email);
        dest.writeValue(phone);
        // udf1 to udf10 in ascending order, mirroring the read side.
        dest.writeValue(udf1);
        dest.writeValue(udf2);
        dest.writeValue(udf3);
        dest.writeValue(udf4);
        dest.writeValue(udf5);
        dest.writeValue(udf6);
        dest.writeValue(udf7);
        dest.writeValue(udf8);
        dest.writeValue(udf9);
        dest.writeValue(udf10);
        dest.writeValue(hash);
        dest.writeValue(field1);
        dest.writeValue(field2);
        dest.writeValue(field3);
        dest.writeValue(field4);
        dest.writeValue(field5);
        dest.writeValue(field6);
        dest.writeValue(field7);
        dest.writeValue(field8);
        dest.writeValue(field9);
        // Last block of the sequence, ending with cardHash, which the constructor also reads last.
        dest.writeValue(paymentSource);
        dest.writeValue(pgType);
        dest.writeValue(bankRefNum);
        dest.writeValue(bankCode);
        dest.writeValue(error);
        dest.writeValue(errorMessage);
        dest.writeValue(nameOnCard);
        dest.writeValue(cardNum);
        dest.writeValue(cardHash);
    }

    /**
     * No-argument constructor that Gson can use to create an instance before setting fields; every
     * field starts as null.
     */
    public PayUPaymentResponse() {
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR field that Android looks up by name to turn a Parcel back into this type.
     */
    public static final Parcelable.Creator<PayUPaymentResponse> CREATOR = new Parcelable.Creator<PayUPaymentResponse>() {
        @Override
        public PayUPaymentResponse createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order lives in one place.
            return new PayUPaymentResponse(in);
        }

        // Allocates an array of the requested size with every slot null, for the framework to
        // fill.
        @Override
        public PayUPaymentResponse[] newArray(int size) {
            return new PayUPaymentResponse[size];
        }
    };
}
