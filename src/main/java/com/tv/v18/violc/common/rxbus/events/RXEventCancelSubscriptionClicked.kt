// Bus event written from its callers: cancel-subscription click.
package com.tv.v18.violc.common.rxbus.events

data class RXEventCancelSubscriptionClicked(val flag: Boolean)
