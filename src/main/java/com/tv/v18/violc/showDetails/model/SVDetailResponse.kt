// A detail view (show, season, movie) as the content server sends it: the asset, its trays and the tabs they group into.
package com.tv.v18.violc.showDetails.model

import com.google.gson.annotations.SerializedName
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem

class SVDetailResponse(
    var id: String? = null,
    var name: String? = null,
    var asset: ArrayList<SVAssetItem>? = null,
    var trays: ArrayList<SVTraysItem>? = null,
    var tabItems: ArrayList<SVTabItem>? = null,
    @SerializedName("totalTrays") var trayCount: Int = 0
)
