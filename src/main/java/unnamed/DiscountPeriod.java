/*
 * Carries a discount percentage and its start and end values as a Gson-mapped object, with plain
 * getters and setters over public fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountPeriod {
    public long getEndDate() {
        return endDate;
    }

    /**
     * SerializedName fixes the JSON keys. Expose marks the field for Gson configurations that
     * require it. A key missing from the JSON leaves its field at 0.
     */
    @Expose
    @SerializedName("percent")
    public int percent;
    @Expose
    @SerializedName("startDate")
    public long startDate;

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }


    @Expose
    @SerializedName("endDate")
    public long endDate;

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}
