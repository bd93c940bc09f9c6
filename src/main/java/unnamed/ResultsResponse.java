/*
 * Gson model that maps the JSON key "results" to a TransactionResults; @Expose keeps the field
 * when Gson serializes only exposed fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultsResponse {

    @SerializedName("results")
    @Expose
    public TransactionResults results;


    public TransactionResults getResults() {
        return results;
    }

    public void setResults(TransactionResults results) {
        this.results = results;
    }

}
