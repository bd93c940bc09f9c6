// Written from callers (SubscriptionUtils): the payment-mode disclaimers from the config, for new and returning users.
package com.tv.v18.violc.config.model

data class SVDisclaimerForAndroid(
    val paymentModeTopDisclaimer: String? = null,
    val paymentModeTopDisclaimerReturningUser: String? = null,
)
