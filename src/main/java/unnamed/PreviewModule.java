/*
 * Plain data holder that Gson fills from and writes to JSON. Each field is bound to the key in its
 * SerializedName annotation, and getters and setters give code access to the fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreviewModule {

    /**
     * Unlike the other fields, this one has no Expose annotation, so a Gson instance limited to
     * exposed fields ignores it; toString also leaves it out.
     */
    @SerializedName(value = "value")
    public Integer value;

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("lifeCycle")
    @Expose
    public long lifeCycle;

    @SerializedName("nonRenewablePeriod")
    @Expose
    public long nonRenewablePeriod;

    @SerializedName("description")
    @Expose
    public String description;


    public Integer getValue() {
        return this.value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public PreviewModule() {
    }


    public Integer getId() {
        return id;
    }


    /**
     * The Integer is unboxed into the int field, so passing null throws NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public long getLifeCycle() {
        return lifeCycle;
    }


    /**
     * Takes an Integer and stores its intValue() in the long field; a null argument throws
     * NullPointerException. The same holds for setNonRenewablePeriod.
     */
    public void setLifeCycle(Integer lifeCycle) {
        this.lifeCycle = lifeCycle.intValue();
    }


    public long getNonRenewablePeriod() {
        return nonRenewablePeriod;
    }


    public void setNonRenewablePeriod(Integer nonRenewablePeriod) {
        this.nonRenewablePeriod = nonRenewablePeriod.intValue();
    }


    public String getDescription() {
        return description;
    }


    @Override
    public String toString() {
        return "PreviewModule{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", lifeCycle=" + lifeCycle +
                ", nonRenewablePeriod=" + nonRenewablePeriod +
                ", description='" + description + '\'' +
                '}';
    }
}
