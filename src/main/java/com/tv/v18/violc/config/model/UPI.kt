/*
 * Immutable value holder grouping seven non-null UPI text strings; equality and copy cover every
 * field.
 */
package com.tv.v18.violc.config.model

data class UPI(
    val supportedText: String,
    val upiIdNotSupportedMessage: String,
    val helperText: String,
    val title: String,
    val intentTitle: String,
    val collectTitle: String,
    val collectBtnCTA: String,

    )
