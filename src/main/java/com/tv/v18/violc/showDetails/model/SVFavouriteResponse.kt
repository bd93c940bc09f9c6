// Answer of the favourite routes: whether the asset is (now) a favourite.
package com.tv.v18.violc.showDetails.model

data class SVFavouriteResponse(var result: Boolean? = null, var message: String? = null)
