// Stand-in written from callers (BaseViewModel, OfferListAdapter, SVOfferListItemHolder, SVApplyPromoCodeFragment): an offer code and its price.
package com.billing.iap.model.offer;

import com.google.gson.annotations.SerializedName;

public class Offer {
    public String offerCode;
    @SerializedName("title")
    public String campaignTitle;
    @SerializedName("description")
    public String campaignDesc;
    public String subscriptionId;
    public Double price;
    public Double discountedPrice;

    public String getCode() { return offerCode; }
}
