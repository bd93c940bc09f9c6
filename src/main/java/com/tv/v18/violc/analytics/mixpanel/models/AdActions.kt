/*
 * Holds the string values used as ad action names, kept in a companion object so they can be read
 * without an instance.
 */
package com.tv.v18.violc.analytics.mixpanel.models

open class AdActions {
    companion object {
        val AD_REQUEST = "Request"
        val AD_START = "Start"
        val AD_END = "End"
        val AD_SKIP = "Skip"
        val AD_CTR = "CTR"

        val FAN_AD_REQUEST = "fan ad request"
        val FAN_AD_MATCHED = "fan ad matched"

        val FORCE_QUIT = "Force Quit"
        val MINIMIZED = "minimized"
        val BACK_DISABLED = "back disabled"
    }
}
