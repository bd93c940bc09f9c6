/*
 * Gson request body with an event name, unique_id and free-form properties; only fields marked
 * @Expose serialize under their given names.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class TrackRequest(
    @Expose
    @SerializedName("event")
    val event: String,
    @Expose
    @SerializedName("unique_id")
    var unique_id: String,
    @Expose
    @SerializedName("properties")
    val properties: HashMap<String, Any>,

    ) {
    override fun toString(): String {
        return "CSTrackRequest(event=$event, unique_id=$unique_id, properties=$properties)"
    }
}
