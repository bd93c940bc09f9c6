package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * pojo for fetch details
 */
public class DetailsHolder {
    /**
     * Filled from the JSON details key. It stays null when the key is absent.
     */
    @SerializedName("details")
    public ProductDetails details;

    public DetailsHolder(ProductDetails details) {
        this.details = details;
    }

    public ProductDetails getDetails() {
        return details;
    }

    public void setDetails(ProductDetails details) {
        this.details = details;
    }
}
