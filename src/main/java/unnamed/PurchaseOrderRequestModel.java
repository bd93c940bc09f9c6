/*
 * Gson model of a purchase-order request that holds one details object under the key details.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PurchaseOrderRequestModel {

    @SerializedName("details")
    public PurchaseDetails details;

    public PurchaseDetails getDetails() {
        return details;
    }

    public void setDetails(PurchaseDetails pDetails) {
        details = pDetails;
    }
    @Override
 	public String toString() {
		// Embeds details through its own toString, or prints null.
		return new StringBuilder().append("PurchaseOrderRequestModel{")
			.append("details = '").append(details).append('\'')
			.append("}")
			.toString();
	}
}
