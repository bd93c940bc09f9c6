// One tab of a details page: its id (the tabId of its trays) and its label.
package com.tv.v18.violc.showDetails.model

data class SVTabItem(var id: String? = null, var label: String? = null)
