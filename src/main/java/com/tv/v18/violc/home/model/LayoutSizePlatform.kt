// Card layout of a flexi tray on one device class (mobile or tablet).
package com.tv.v18.violc.home.model

class LayoutSizePlatform(
    var numberOfCards: Int = 1,
    var gutterWidth: Float = 0f,
    var showTrayTitle: Boolean = true,
    var showAssetTitle: Boolean = true,
    var showSelectLabel: Boolean = true,
    var selectLabelFontSize: Int = 10
)
