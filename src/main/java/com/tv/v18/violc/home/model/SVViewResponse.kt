// A view (page) as the content server sends it: its trays, and for detail views the asset.
package com.tv.v18.violc.home.model

import com.google.gson.annotations.SerializedName

class SVViewResponse(
    var id: String? = null,
    var name: String? = null,
    var trays: ArrayList<SVTraysItem>? = null,
    var asset: ArrayList<SVAssetItem>? = null,
    @SerializedName("totalTrays") var trayCount: Int = 0
)
