// Tray meta as the content server sends it: the tray type picks the base URL of the tray's apiUrl.
package com.tv.v18.violc.home.model

class SVMeta(@JvmField var trayType: String? = null, var layout: String? = null) {
    fun getTrayType() = trayType
}
