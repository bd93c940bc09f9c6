/*
 * Orders items by bitrate, lowest first. Both items are cast to PlaybackControlOption, so any
 * other element type throws a ClassCastException.
 */
package com.tv.v18.violc.playback.view.widget

import com.tv.v18.violc.playback.model.PlaybackControlOption
import java.util.Comparator

class BitrateComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues(
            (first as PlaybackControlOption).bitrate,
            (second as PlaybackControlOption).bitrate
        )
    }
}
