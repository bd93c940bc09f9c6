// Season picked in the seasons sheet; Serializable because it travels in the sheet's arguments.
package com.tv.v18.violc.showDetails.callbacks

import java.io.Serializable

interface SeasonSelectionListener : Serializable {
    fun onSeasonSelected(seasonId: String?)
}
