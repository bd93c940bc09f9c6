/*
 * Gson model for one layout type read from configuration JSON: an id, a label and a list of
 * display attribute strings, each marked @Expose and reachable through plain getters and setters.
 */
package com.tv.v18.violc.config.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Layout Type Model
 */

public class SVLayoutTypeModel {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("label")
    @Expose
    public String label;
    /**
     * Starts as null, so callers get null rather than an empty list when the JSON has no
     * displayAttributes key.
     */
    @SerializedName("displayAttributes")
    @Expose
    public List<String> displayAttributes = null;

    public List<String> getDisplayAttributes() {
        return displayAttributes;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setDisplayAttributes(List<String> displayAttributes) {
        this.displayAttributes = displayAttributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
