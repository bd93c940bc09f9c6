/*
 * Gson model whose "result" JSON array becomes a list of Offer objects. getResult and getOffers
 * return that same list, which is null when the key is absent.
 */
package unnamed;

import com.billing.iap.model.offer.Offer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferResponse {


    @SerializedName("result")
    @Expose
    private List<Offer> result;

    public List<Offer> getResult() {
        return result;
    }

    public List<Offer> getOffers() { return result; }

}
