// Answer of the favourite calls (check, add, remove): whether the item is now a favourite, and the server's message.
package com.tv.v18.violc.showDetails.model

class SVFavouriteResponse(var result: Boolean? = null, var message: String? = null) {
    override fun toString() = "SVFavouriteResponse(result=$result, message=$message)"
}
