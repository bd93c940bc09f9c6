/*
 * Describes one payment option for a subscription plan: its code, name, type, gateway, icon, app
 * lists and bank codes. Gson fills it from the JSON keys given in @SerializedName, and it moves
 * between components as a Parcelable. The nested PaymentModeIcon is parcelled inside it, and the
 * Boolean freeTrial is packed into a byte so that null survives the round trip. The Parcel
 * constructor and writeToParcel must stay in step field by field.
 */
package com.billing.iap.model.subscritpion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentModeItem implements Parcelable {

    public static final Creator<PaymentModeItem> CREATOR = new Creator<PaymentModeItem>() {
        @Override
        public PaymentModeItem createFromParcel(Parcel in) {
            return new PaymentModeItem(in);
        }

        @Override
        public PaymentModeItem[] newArray(int size) {
            return new PaymentModeItem[size];
        }
    };
    @SerializedName("code")
    public String code;
    @SerializedName("versions")
    public List<String> versions;
    @SerializedName("freeText")
    public String freeText;
    @SerializedName("icon")
    public PaymentModeIcon icon;
    @SerializedName("name")
    public String name;
    /**
     * Boxed Integer, so the JSON may leave it out. writeToParcel unboxes it through writeInt,
     * however, so it must be non-null before parcelling, and the Parcel constructor always
     * restores a non-null value.
     */
    @SerializedName("priorityOrder")
    public Integer priorityOrder;
    @SerializedName("type")
    public String type;
    @SerializedName("paymentGateway")
    public String paymentGateway;
    @SerializedName("freeTrial")
    public Boolean freeTrial;
    @SerializedName("preferredApps")
    public List<String> preferredApps;
    @SerializedName("otherApps")
    public List<String> otherApps;
    @SerializedName("bankCodes")
    public List<String> bankCodes;
    @SerializedName("paymentGroup")
    public String paymentGroup;

    /**
     * Reads fields in the exact order writeToParcel writes them; any mismatch shifts every later
     * value into the wrong field.
     */
    public PaymentModeItem(Parcel in) {

        code = in.readString();
        versions = in.createStringArrayList();
        freeText = in.readString();
        // Passing PaymentModeIcon's class loader lets the parcel find that class's CREATOR. A null
        // icon written by writeParcelable comes back as null.
        icon = in.readParcelable(PaymentModeIcon.class.getClassLoader());
        name = in.readString();
        priorityOrder = in.readInt();
        type = in.readString();
        paymentGateway = in.readString();
        byte tmpFreeTrial = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, normally
        // 2, gives false.
        freeTrial = tmpFreeTrial == 0 ? null : tmpFreeTrial == 1;
        preferredApps = in.createStringArrayList();
        otherApps = in.createStringArrayList();
        bankCodes = in.createStringArrayList();
        paymentGroup = in.readString();
    }


    public List<String> getBankCodes() {
        return bankCodes;
    }

    public String getCode() {
        return code;
    }

    public String getFreeText() {
        return freeText;
    }

    public Boolean getFreeTrial() {
        return freeTrial;
    }

    public String getName() {
        return name;
    }

    public List<String> getOtherApps() {
        return otherApps;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public String getPaymentGroup() {
        return paymentGroup;
    }


    public PaymentModeIcon getIcon() {
        return icon;
    }

    public List<String> getPreferredApps() {
        return preferredApps;
    }

    public Integer getPriorityOrder() {
        return priorityOrder;
    }

    public String getType() {
        return type;
    }

    public List<String> getVersions() {
        return versions;
    }

    public void setBankCodes(List<String> bankCodes) {
        this.bankCodes = bankCodes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFreeText(String freeText) {
        this.freeText = freeText;
    }

    public void setFreeTrial(Boolean freeTrial) {
        this.freeTrial = freeTrial;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherApps(List<String> otherApps) {
        this.otherApps = otherApps;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public void setPaymentGroup(String paymentGroup) {
        this.paymentGroup = paymentGroup;
    }


    public void setIcon(PaymentModeIcon icon) {
        this.icon = icon;
    }

    public void setPreferredApps(List<String> preferredApps) {
        this.preferredApps = preferredApps;
    }

    public void setPriorityOrder(Integer priorityOrder) {
        this.priorityOrder = priorityOrder;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersions(List<String> versions) {
        this.versions = versions;
    }

    @Override
    public String toString() {
        // preferredApps and otherApps are left out of this text.
        return
                "PaymentModeItem{" +
                        "code='" + code + '\'' +
                        ", versions=" + versions +
                        ", freeText='" + freeText + '\'' +
                        ", paymentModeIcon=" + icon +
                        ", name='" + name + '\'' +
                        ", priorityOrder='" + priorityOrder + '\'' +
                        ", type='" + type + '\'' +
                        ", paymentGateway='" + paymentGateway + '\'' +
                        ", freeTrial=" + freeTrial +

                        ", bankCodes=" + bankCodes +
                        ", paymentGroup=" + paymentGroup +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(code);
        dest.writeStringList(versions);
        dest.writeString(freeText);
        // writeParcelable records the icon's class name before its fields, which is what the
        // class-loader read in the constructor relies on.
        dest.writeParcelable(icon, flags);
        dest.writeString(name);
        dest.writeInt(priorityOrder);
        dest.writeString(type);
        dest.writeString(paymentGateway);
        // Encodes freeTrial as 0 for null, 1 for true and 2 for false. For example, Boolean.FALSE
        // writes 2, which the constructor maps back to false.
        dest.writeByte((byte) (freeTrial == null ? 0 : freeTrial ? 1 : 2));
        dest.writeStringList(preferredApps);
        dest.writeStringList(otherApps);
        dest.writeStringList(bankCodes);
        dest.writeString(paymentGroup);
    }
}
