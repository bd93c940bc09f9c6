/*
 * Maps the config JSON's ratio keys such as "16x9" onto image models via SerializedName, because a
 * Kotlin property name cannot start with a digit.
 */
package com.tv.v18.violc.config.model

import com.google.gson.annotations.SerializedName

data class SVImageAspectRatioModel(
    @SerializedName(value = "16x9")
    val aspectRatio16x9: SVImageBaseModel,
    @SerializedName(value = "1x1")
    val aspectRatio1x1: SVImageBaseModel,
    @SerializedName(value = "17x15")
    val aspectRatio17x15: SVImageBaseModel,
    @SerializedName(value = "4x3")
    val aspectRatio4x3: SVImageBaseModel,
    val menu: String
)
