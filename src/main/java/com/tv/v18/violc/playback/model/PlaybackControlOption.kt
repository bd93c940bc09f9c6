// Written from its callers: one entry (track) of a playback option sheet, passed in Bundles.
package com.tv.v18.violc.playback.model

import android.os.Parcel
import android.os.Parcelable

open class PlaybackControlOption(val uniqueId: String, val bitrate: Long = 0, val label: String? = null, var isSelected: Boolean = false) : Parcelable {
    /**
     * Writes uniqueId, bitrate, label, then isSelected as 1 or 0, and createFromParcel must read
     * them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uniqueId); dest.writeLong(bitrate); dest.writeString(label); dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PlaybackControlOption> {
        /**
         * A null uniqueId read back becomes an empty string because the property is non-null.
         * isSelected is true only for a stored 1.
         */
        override fun createFromParcel(p: Parcel) = PlaybackControlOption(p.readString() ?: "", p.readLong(), p.readString(), p.readInt() == 1)
        override fun newArray(size: Int) = arrayOfNulls<PlaybackControlOption>(size)
    }
}
