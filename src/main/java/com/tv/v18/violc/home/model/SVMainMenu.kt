// A main-menu entry as the content server sends it: label, tab and view ids, nested entries.
package com.tv.v18.violc.home.model

class SVMainMenu(var label: String? = null, var tabId: String? = null, var viewId: String? = null, var subMenus: List<SVMainMenu>? = null)
