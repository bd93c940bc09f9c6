/*
 * Maps one purchase's product id, token, state and order id to same-named JSON keys for Gson;
 * every field defaults to null or zero.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PurchaseRecord(
        @Expose
        @SerializedName("productId")
        var productId: String? = null,
        @Expose
        @SerializedName("purchaseToken")
        var purchaseToken: String? = null,
        @Expose
        @SerializedName("purchaseState")
        var purchaseState: Int = 0,
        @Expose
        @SerializedName("orderId")
        var orderId: String? = null

) {


}
