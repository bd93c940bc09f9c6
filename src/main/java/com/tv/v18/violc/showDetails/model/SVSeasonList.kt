// Seasons of a show, one page: the server's asset list and totals.
package com.tv.v18.violc.showDetails.model

import com.google.gson.annotations.SerializedName

data class SVSeasonList(
    @SerializedName("asset") var seasonData: ArrayList<SVSeasonData>? = null,
    var totalAsset: Int = 0,
    var page: Int = 0
)
