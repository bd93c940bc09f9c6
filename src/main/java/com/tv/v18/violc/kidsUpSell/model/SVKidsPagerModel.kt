// Written from callers (KidsUpSellFragment, KidsPagerAdapter, KidsPagerFragment): one page of the kids up-sell pager.
package com.tv.v18.violc.kidsUpSell.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor's footerText and tabLabel are kept as footerDescription and headerDescription,
 * and only those two names exist after construction.
 */
class SVKidsPagerModel(
    val imageUrl: String?,
    val imageDescription: String?,
    footerText: String?,
    tabLabel: String?,
) : Parcelable {
    val footerDescription: String? = footerText
    val headerDescription: String? = tabLabel

    /**
     * Order matters here: createFromParcel reads the four strings back in this same order into the
     * constructor, so footer and header land in footerText and tabLabel. Changing one side alone
     * swaps the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(imageDescription)
        dest.writeString(footerDescription)
        dest.writeString(headerDescription)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SVKidsPagerModel> {
        override fun createFromParcel(source: Parcel) =
            SVKidsPagerModel(source.readString(), source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<SVKidsPagerModel>(size)
    }
}
