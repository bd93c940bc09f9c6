// A tray (rail) of a view as the content server sends it, plus the page state the app sets on it (position, parent asset, ad and plan data).
package com.tv.v18.violc.home.model

import android.os.Parcel
import android.os.Parcelable
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.google.gson.Gson
import com.tv.v18.violc.ads.model.AdMetaModel

class SVTraysItem(
    val id: String? = null,
    var trayId: String? = null,
    @JvmField var title: String? = null,
    var layout: String? = null,
    var apiUrl: String? = null,
    var apiPath: String? = null,
    @JvmField var meta: SVMeta? = null,
    var tabId: String? = null,
    var filters: List<SVTrayFilter?>? = null,
    var layoutOptions: SVLayoutOptions? = null,
    var customMeta: SVCustomMeta? = null,
    var moreLayout: String? = null,
    @JvmField var selectedPlan: SubscriptionPlan? = null,
    @JvmField var trayPosForMP: Int = -1,
    var tabNameAD: String? = null,
    private var playListTrayForMP: Boolean = false,
    /** The asset the app built this tray for (offline meta, player-page ads); null for trays the server sends. */
    var asset: SVAssetItem? = null,
    @JvmField var adMeta: AdMetaModel? = null,
    var position: Int? = null,
    @JvmField var adOnPlayerPage: Boolean? = null,
    var homePageForAds: Boolean = false
) : Parcelable {
    /** The asset whose page shows this tray; filters with derived values read it. */
    @JvmField var parentAsset: SVAssetItem? = asset

    fun getTitle() = title
    fun getMeta() = meta
    fun getTrayPosForMP() = trayPosForMP
    fun getAdMeta() = adMeta
    fun getParentAsset() = parentAsset
    fun setParentAsset(value: SVAssetItem?) { parentAsset = value }
    fun getSelectedPlan() = selectedPlan
    fun getAdOnPlayerPage() = adOnPlayerPage
    fun getOfflineMeta() = asset
    fun isHomePageForAds() = homePageForAds
    fun isPlayListTrayForMP() = playListTrayForMP
    fun setPlayListTrayForMP(playList: Boolean) { playListTrayForMP = playList }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(GSON.toJson(this))

    companion object {
        private val GSON = Gson()
        @JvmField val CREATOR = object : Parcelable.Creator<SVTraysItem> {
            override fun createFromParcel(source: Parcel): SVTraysItem = GSON.fromJson(source.readString(), SVTraysItem::class.java)
            override fun newArray(size: Int) = arrayOfNulls<SVTraysItem>(size)
        }
    }
}

/** A query filter of a tray; a client-scoped derived filter takes its value from the parent asset's field named by key. */
class SVTrayFilter(var key: String? = null, var scope: String? = null, var derived: Boolean? = null)

class SVLayoutOptions(var aspectRatio: String? = null, var imageBaseUrl: String? = null, var platform: SVLayoutPlatforms? = null)

class SVLayoutPlatforms(var mobile: LayoutSizePlatform? = null, var tablet: LayoutSizePlatform? = null)

/** Extra texts of a live tray. */
class SVCustomMeta(var label: String? = null, var image: String? = null, var description: String? = null, var ctaText: String? = null, var showLiveIndicator: Boolean = false)
