/*
 * Binds a masthead native-ad tray row. Each bind sets margins for masthead rails, asks an
 * activity-scoped NativeAdViewModel for an ad keyed by the tray's tabNameAD, and observes that
 * ViewModel's ad LiveData. The observer switches between image and video layouts, and it shows the
 * row only when SVDFPAdUtil holds a non-null NativeAd for the key. The holder keeps its last
 * observer so that a rebind replaces it rather than adding another.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVAdModel
import com.tv.v18.violc.home.model.SVTraysItem
import javax.inject.Inject

class DfpMastheadTrayViewHolder(
        private var binding: DfpMastheadTrayBinding,
        private var lifecycleOwner: LifecycleOwner) : SVBaseViewHolder(binding) {

    /**
     * Injection runs at construction. If getAppComponent returns null, nothing is injected, and
     * the first read of dfpSVDFPAdUtil or context throws UninitializedPropertyAccessException.
     */
    init {
        val appComponent = VootApplication.getAppComponent()
        appComponent?.inject(this)
    }

    @Inject
    lateinit var dfpSVDFPAdUtil: SVDFPAdUtil

    @Inject
    @get:JvmName("injectedContext") lateinit var context: Context

    /**
     * Observer registered by the latest bind, kept so the next bind can remove it first; null
     * until a bind with a tabId.
     */
    private var mastheadAdObserver: Observer<SVAdModel>? = null

    override fun <T> onBindData(model: T) {
        val tray = model as SVTraysItem

        val fragmentActivity = binding.root.context as AppCompatActivity

        // ViewModelProviders.of(activity) returns the same NativeAdViewModel for every holder in
        // that activity, so all of them observe one ad LiveData.
        binding.setViewModel(ViewModelProviders.of(fragmentActivity).get(NativeAdViewModel::class.java))

        tray.let { it ->
            if(it.tabId != null) {
                it.adMeta?.layout?.let { layout ->
                    if(layout.equals("PlayerMastheadCardRail", true)) {
                        // Margins are set in raw pixels: 16 top and bottom and 24 at the sides on
                        // phones, 24 and 35 on tablets.
                        var layoutParams = binding.mastheadRootLayout.layoutParams as RecyclerView.LayoutParams
                        if (!DeviceUtils.isTablet(context)) {
                            layoutParams.topMargin = 16
                            layoutParams.leftMargin = 24
                            layoutParams.rightMargin = 24
                            layoutParams.bottomMargin = 16
                        } else {
                            layoutParams.topMargin = 24
                            layoutParams.leftMargin = 35
                            layoutParams.rightMargin = 35
                            layoutParams.bottomMargin = 24
                        }
                        binding.mastheadRootLayout.layoutParams = layoutParams

                        it.parentAsset?.shortTitle = it.parentAsset?.seasonName

                        // For this layout the ad key becomes the screen name, falling back to an
                        // empty string so it is never null.
                        it.tabNameAD = it.adMeta?.screen ?: ""
                    }
                }

                // Context and tabNameAD must both be non-null here; for other layouts tabNameAD
                // must already be set on the tray.
                binding?.viewModel?.requestNativeAd(context!!, tray.tabNameAD!!, tray)


                val MastheadAdObserver = Observer<SVAdModel> { results ->

                    if (results != null) {

                        Logger.d("nativeads SVDFPMastHeadTrayViewHolder results != null ")

                        // Image ads hide the video container and use the image media view. Video
                        // ads do the reverse and show the call-to-action only when clickThroughURL
                        // has text.
                        if (!results.isVideoAd) {
                            Logger.d("nativeads SVDFPMastHeadTrayViewHolder Image Ad Response")
                            binding.videoAdContainer.visibility = View.GONE
                            binding.bannerImgContainer.visibility = View.VISIBLE
                            binding.txtAdCount.visibility = View.VISIBLE
                            binding.txtAd.visibility = View.GONE
                            binding.mastheadContentAdView.mediaView = binding.imageMediaView
                            binding.mastheadContentAdView.mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY)
                        } else {
                            Logger.d("nativeads SVDFPMastHeadTrayViewHolder Video Ad Response")
                            binding.videoAdContainer.visibility = View.VISIBLE
                            binding.bannerImgContainer.visibility = View.GONE
                            binding.txtAdCount.visibility = View.GONE
                            binding.txtAd.visibility = View.VISIBLE
                            binding.mastheadContentAdView.mediaView = binding.videoMediaView

                            if (!results?.clickThroughURL.isNullOrBlank()) {
                                binding.callToAction.setText(results?.clickThroughURL)
                                binding.callToAction.visibility = View.VISIBLE
                            } else {
                                binding.callToAction.visibility = View.GONE
                            }

                            binding.mastheadContentAdView.mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY)
                        }

                        // The row shows only when the map has a non-null entry for tabNameAD; a
                        // missing key, a null entry or a null result each hide it.
                        val nativeAdHashMap: MutableMap<String, NativeAd?> =
                                dfpSVDFPAdUtil.getNativeAds()

                        if (nativeAdHashMap.containsKey(tray.tabNameAD)) {
                            val nativeAd: NativeAd? =
                                    dfpSVDFPAdUtil.getNativeAds().get(tray.tabNameAD)
                            if (nativeAd != null) {
                                Logger.d("nativeads SVDFPMastHeadTrayViewHolder nativeAd != null")
                                binding.mastheadContentAdView.setNativeAd(nativeAd)
                                binding.mastheadRootLayout.visibility = View.VISIBLE
                            } else {
                                Logger.d("nativeads SVDFPMastHeadTrayViewHolder nativeAd == null")
                                binding.mastheadRootLayout.visibility = View.GONE
                            }
                        }
                        else {
                            Logger.d("nativeads SVDFPMastHeadTrayViewHolder nativeContentAdHashMap don't have response")
                            binding.mastheadRootLayout.visibility = View.GONE
                        }
                    } else {
                        Logger.d("nativeads SVDFPMastHeadTrayViewHolder results == null")
                        binding.mastheadRootLayout.visibility = View.GONE
                    }
                }

                // Holders are reused, so the previous observer is removed first. Otherwise it
                // would keep its old tray and go on updating this binding alongside the new one.
                mastheadAdObserver?.let { old -> binding?.viewModel?.getAdModelLiveData()?.removeObserver(old) }
                mastheadAdObserver = MastheadAdObserver
                binding?.viewModel?.getAdModelLiveData()?.observe(lifecycleOwner, MastheadAdObserver)            }
            else {
                // Returning null makes the let expression null, so the elvis logs that no request
                // was sent. The other branch ends in observe, which returns Unit, so the log is
                // skipped.
                null
            }
        } ?: Logger.d("nativeads SVDFPMastHeadTrayViewHolder Reueqst Not Send as tabID = " + tray + ".tabId ")
    }
}
