/*
 * Gson-mapped product price: amount, country id, currency code and sign, plus an optional original
 * amount.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * pojo for product price
 */
public class Price {
    @SerializedName("originalAmount")
    public Double originalAmount;
    @Expose
    @SerializedName("amount")
    public double amount;
    @Expose
    @SerializedName("countryId")
    public int countryId;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("currencySign")
    public String currencySign;

    public double getAmount() {
        return amount;
    }

    public Double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySign() {
        return currencySign;
    }

    public void setCurrencySign(String currencySign) {
        this.currencySign = currencySign;
    }

    @Override
    public String toString() {
        return "Price{" +
                "amount=" + amount +
                ", countryId=" + countryId +
                ", currency='" + currency + '\'' +
                ", currencySign='" + currencySign + '\'' +
                '}';
    }
}
