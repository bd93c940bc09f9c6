/*
 * Gson maps the "status" JSON field onto a VCError, exposed through a getter and setter.
 */
package com.quanoza.voot.network.model;

import com.google.gson.annotations.SerializedName;

public class VCErrorResponse {
    @SerializedName("status")
    public VCError errorResponse;

    public VCError getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(final VCError errorResponse) {
        this.errorResponse = errorResponse;
    }
}
