// Bus event written from its callers: offer-code validation error message.
package com.tv.v18.violc.common.rxbus.events

data class RXEventOnOfferCodeValidationFailed(val message: String?)
