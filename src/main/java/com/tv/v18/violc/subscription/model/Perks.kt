// Written from callers (PerksAdapter): one subscription perk, a title and its image.
package com.tv.v18.violc.subscription.model

data class Perks(val title: String? = null, val img: Image? = null) {
    data class Image(val android: String? = null)
}
