/*
 * Gson model of a response holding an integer status and a data object; @Expose keeps both fields
 * when Gson is set to include only exposed fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SIBinResponse {
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("data")
    @Expose
    public ResponseData data;

    public ResponseData getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
    @Override
    public String toString() {
        // A null status or null data prints as null.
        return "SIBinResponse{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }
}
