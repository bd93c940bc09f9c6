// Bus event written from its callers: validated UPI VPA and its SI mode.
package com.tv.v18.violc.common.rxbus.events

data class RXRazorPayVPAEvent(val vpa: String?, val isSiSupported: Int)
