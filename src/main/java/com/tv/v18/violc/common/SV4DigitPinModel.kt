/*
 * Holds a four-digit PIN as one observable string per digit, plus an error flag; toString joins
 * the four digits in order.
 */
package com.tv.v18.violc.common

import androidx.lifecycle.MutableLiveData

class SV4DigitPinModel {

    val pinDigitOne  = MutableLiveData<String>()
    val pinDigitTwo  = MutableLiveData<String>()
    val pinDigitThree  = MutableLiveData<String>()
    val pinDigitFour  = MutableLiveData<String>()
    val pinError = MutableLiveData(false)

    override fun toString(): String {
        return "${pinDigitOne.value}${pinDigitTwo.value}${pinDigitThree.value}${pinDigitFour.value}"
    }
}
