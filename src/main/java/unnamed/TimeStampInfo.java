/*
 * Gson model holding a GMT date string and a numeric timestamp under the keys gmtDate and
 * timeStamp. timeStamp is a primitive long, so it stays 0 when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeStampInfo
{
    @SerializedName("gmtDate")
    @Expose
    public String gmtDate;
    @SerializedName("timeStamp")
    @Expose
    public long timeStamp;
    
    public String getGmtDate() {
        return this.gmtDate;
    }
    
    public long getTimeStamp() {
        return this.timeStamp;
    }
    
    public void setGmtDate(final String gmtDate) {
        this.gmtDate = gmtDate;
    }
    
    public void setTimeStamp(final long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
