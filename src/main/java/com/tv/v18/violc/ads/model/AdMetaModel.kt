// Ad slot of a tray as the content server sends it: ad layout and subtype, request type, screen and position.
package com.tv.v18.violc.ads.model

class AdMetaModel(
    var layout: String? = null,
    var subType: String = "",
    var type: String? = null,
    var screen: String? = null,
    var position: String? = null
)
