package com.tv.v18.violc.view.model

/**
 * @description A model class for SBU type content.
 **/

data class SBUModel(
        val sbuId: String,
        val sbuLabel: String,
        val sbuLanguage: String,
        val imageUri: String,
        val image1x1: String,
        val image4x3: String,
        val image16x9: String
)
