// Search and trending response: hits/nbHits/page/nbPages (text search) and asset/totalAsset (trending), as the server sends them.
package com.tv.v18.violc.search.model

import com.google.gson.annotations.SerializedName
import com.tv.v18.violc.home.model.SVAssetItem

data class SVAlgoliaResponseModel(
    var hits: List<SVAssetItem>? = null,
    var nbHits: Int = 0,
    var page: Int = 0,
    var nbPages: Int = 0,
    @SerializedName("asset") var result: List<SVAssetItem>? = null,
    var totalAsset: Int = 0
)
