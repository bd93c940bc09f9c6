package com.tv.v18.violc.onboarding.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds the data of a registration response.
 */
class SVRegistrationResponseBody {

    @Expose
    @SerializedName("data")
    private var data: SVRegistrationResponseData? = null

    /**
     * Null when the parsed response carried no "data" field.
     */
    fun getData(): SVRegistrationResponseData? = data

}
