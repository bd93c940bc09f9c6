// Bus event written from its callers: entitlement status once checked.
package com.tv.v18.violc.common.rxbus.events

class RXEventEntitlementCheckDone(private val status: String?) {
    fun getStatus(): String? = status
}
