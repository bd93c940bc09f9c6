/*
 * Holds card attributes parsed from JSON (domestic flag, issuing bank, card type, card category)
 * and decides through isUnknownCard whether the card counts as unknown. The four strings are
 * parcelled as tagged values in the fixed order domestic, issuingBank, cardType, cardCategory,
 * which the Parcel constructor reads back.
 */
package com.billing.iap.model.payu;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardBinResponse implements Parcelable {

	/**
	 * Matched against cardType and cardCategory after upper-casing, so unknown, Unknown and
	 * UNKNOWN all mark the card unknown.
	 */
	public static final String UNKNOWN_VALUE = "UNKNOWN";
	/**
	 * Compared against domestic after upper-casing, so a value of N or n counts the card as
	 * unknown.
	 */
	public static final String NOT_DOMESTIC_CODE = "N";
	@SerializedName("isDomestic")
	@Expose
	public String domestic;
	@SerializedName("issuingBank")
	@Expose
	public String issuingBank;
	@SerializedName("cardType")
	@Expose
	public String cardType;
	@SerializedName("cardCategory")
	@Expose
	public String cardCategory;

	public CardBinResponse(Parcel in) {
		domestic = (String) in.readValue(String.class.getClassLoader());
		issuingBank = (String) in.readValue(String.class.getClassLoader());
		cardType = (String) in.readValue(String.class.getClassLoader());
		cardCategory = (String) in.readValue(String.class.getClassLoader());
	}

	public String getCardCategory() {
		return cardCategory;
	}

	public String getCardType() {
		return cardType;
	}

	public String getDomestic() {
		return domestic;
	}

	public String getIssuingBank() {
		return issuingBank;
	}

	public boolean isUnknownCard() {
		// Each isEmpty test runs before the toUpperCase on the same field, so a null field returns
		// true instead of throwing. Example: category credit, type debit, domestic n upper-cases
		// to N and returns true; with domestic y it returns false. issuingBank plays no part.
		return TextUtils.isEmpty(cardCategory) || UNKNOWN_VALUE.equals(cardCategory.toUpperCase())
				|| TextUtils.isEmpty(cardType)
				|| UNKNOWN_VALUE.equals(cardType.toUpperCase())
				|| TextUtils.isEmpty(domestic)
				|| NOT_DOMESTIC_CODE.equals(domestic.toUpperCase());
	}

	public void setCardCategory(String cardCategory) {
		this.cardCategory = cardCategory;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setDomestic(String domestic) {
		this.domestic = domestic;
	}

	public void setIssuingBank(String issuingBank) {
		this.issuingBank = issuingBank;
	}

	@Override
	public String toString() {
		// Labels here differ from the JSON keys, so log output names fields differently from the
		// payload.
		return "CardBinResponse{" +
				"mIsDomestic='" + domestic + '\'' +
				", mIssuingBank='" + issuingBank + '\'' +
				", mCardType='" + cardType + '\'' +
				", mCardCategory='" + cardCategory + '\'' +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(domestic);
		dest.writeValue(issuingBank);
		dest.writeValue(cardType);
		dest.writeValue(cardCategory);
	}

	public CardBinResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<CardBinResponse> CREATOR = new Parcelable.Creator<CardBinResponse>() {
		@Override
		public CardBinResponse createFromParcel(Parcel in) {
			return new CardBinResponse(in);
		}

		@Override
		public CardBinResponse[] newArray(int size) {
			return new CardBinResponse[size];
		}
	};
}
