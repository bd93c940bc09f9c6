/*
 * Generic Gson wrapper that unpacks whatever payload sits under the JSON key results; it is
 * read-only through getResults.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultsWrapper<T> {

    @Expose
    @SerializedName("results")
    public T results;

    public T getResults() {
        return results;
    }
}
