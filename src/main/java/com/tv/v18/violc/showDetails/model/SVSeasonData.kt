// One season of a show (id, number, title); Parcelable so the seasons sheet can take it in its arguments.
package com.tv.v18.violc.showDetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SVSeasonData(
    var id: String? = null,
    @SerializedName("season") var seasonNumber: String? = null,
    var title: String? = null,
    var isSelected: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(seasonNumber)
        dest.writeString(title)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SVSeasonData> {
        override fun createFromParcel(source: Parcel) =
            SVSeasonData(source.readString(), source.readString(), source.readString(), source.readInt() == 1)

        override fun newArray(size: Int): Array<SVSeasonData?> = arrayOfNulls(size)
    }
}
