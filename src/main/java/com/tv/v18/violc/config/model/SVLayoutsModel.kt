/*
 * Immutable value holder of seven non-null strings describing one layout entry; equality compares
 * every field.
 */
package com.tv.v18.violc.config.model

data class SVLayoutsModel(

    val label: String,
    val imageResolution: String,
    val type: String,
    val transformation: String,
    val variant: String,
    val suffix: String,
    val id: String

)
