/*
 * Holds up to four icon image URLs for one payment mode. Gson reads them from JSON through the
 * keys in the @SerializedName annotations, and they are parcelled in the order imgUrl05, imgUrl1,
 * imgUrl2, imgUrl3.
 */
package com.billing.iap.model.subscritpion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentModeIcon implements Parcelable{

    public static final Creator<PaymentModeIcon> CREATOR = new Creator<PaymentModeIcon>() {
        @Override
        public PaymentModeIcon createFromParcel(Parcel in) {
            return new PaymentModeIcon(in);
        }

        @Override
        public PaymentModeIcon[] newArray(int size) {
            return new PaymentModeIcon[size];
        }
    };
        /**
         * The JSON key contains a dot, so it cannot match a Java field name directly; the
         * annotation maps it onto imgUrl05.
         */
        @SerializedName("imgURL_0.5")
    public String imgUrl05;
    @SerializedName("imgURL_1")
    public String imgUrl1;
    @SerializedName("imgURL_2")
    public String imgUrl2;
    @SerializedName("imgURL_3")
    public String imgUrl3;

    /**
     * Must read the four strings in the same order writeToParcel writes them, since the parcel
     * holds no names.
     */
    public PaymentModeIcon(Parcel in) {
        imgUrl05 = in.readString();
        imgUrl1 = in.readString();
        imgUrl2 = in.readString();
        imgUrl3 = in.readString();
    }

    public String getImgUrl05() {
        return imgUrl05;
    }

    public String getImgUrl1() {
        return imgUrl1;
    }

    public String getImgUrl3() {
        return imgUrl3;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl05(String imgUrl05) {
        this.imgUrl05 = imgUrl05;
    }

    public void setImgUrl1(String imgUrl1) {
        this.imgUrl1 = imgUrl1;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public void setImgUrl3(String imgUrl3) {
        this.imgUrl3 = imgUrl3;
    }

    /**
     * Labels each value with its JSON key rather than its field name, e.g. "imgURL_0.5" for
     * imgUrl05.
     */
    @Override
    public String toString() {
        return
                "Icon{" +
                        "imgURL_0.5 = '" + imgUrl05 + '\'' +
                        ",imgURL_1 = '" + imgUrl1 + '\'' +
                        ",imgURL_2 = '" + imgUrl2 + '\'' +
                        ",imgURL_3 = '" + imgUrl3 + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl05);
        dest.writeString(imgUrl1);
        dest.writeString(imgUrl2);
        dest.writeString(imgUrl3);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
