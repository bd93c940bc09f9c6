// A details view (show/movie/channel/season): the asset, its trays and tabs.
package com.tv.v18.violc.showDetails.model

import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem

data class SVDetailResponse(
    var id: String? = null,
    var name: String? = null,
    var asset: ArrayList<SVAssetItem>? = null,
    var trays: ArrayList<SVTraysItem>? = null,
    var tabItems: ArrayList<SVTabItem>? = null
)
