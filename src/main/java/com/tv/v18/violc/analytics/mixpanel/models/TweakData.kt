// One A/B-test tweak group from remote config: its id and its property values.
package com.tv.v18.violc.analytics.mixpanel.models

data class TweakData(var id: String? = null, var properties: Map<String, Any?>? = null)
