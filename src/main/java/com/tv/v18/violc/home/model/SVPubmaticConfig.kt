// PubMatic pre-roll bidding switch from the app config.
package com.tv.v18.violc.home.model

class SVPubmaticConfig(var enable_mobile: Boolean? = null)
