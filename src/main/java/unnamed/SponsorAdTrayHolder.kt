/*
 * Binds a tray item into a card showing the tray's first asset, with an optional native sponsor
 * ad. The bind gets a fragment-scoped SubscriptionAssetViewModel keyed by tray id, asks it to load
 * the tray, and observes its asset LiveData. When assets arrive, the first asset fills the title,
 * metadata, image, badge and read-more control. If the tray's ad metadata names the
 * "SponserCardRail" layout and the app flags allow it, a per-tray AdViewModel loads an ad into the
 * sponsor layout. Each step removes this holder's earlier observer or listener first, so a
 * recycled holder doesn't stack callbacks.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import at.blogc.android.views.ExpandableTextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.home.model.SVAdModel
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

class SponsorAdTrayHolder(
  var binding: AssetItemBindingBase,
  var fragment: Fragment,
  var lifecycleOwner: LifecycleOwner
) : SVBaseViewHolder(binding) {
  var trayViewModel: SubscriptionAssetViewModel? = null
  /**
   * Holds the AdViewModel from the last showSponsorAd call, so the next call can detach this
   * holder's observer from it.
   */
  var adViewModel: AdViewModel? = null
  /**
   * First asset of the latest tray load; showSponsorAd passes it to the ad request as
   * playBackPageAttributes.
   */
  var asset: SVAssetItem? = null
  /**
   * Kept so setupExpandControls can remove the previous expand listener before adding a new one on
   * each bind.
   */
  private var expandListener: ExpandableTextView.OnExpandListener? = null
  @get:JvmName("injectedContext") lateinit var context: Context

  /**
   * Requests a native ad for the tray and observes the result. The sponsor view is shown once an
   * ad arrives and hidden when the result has none.
   */
  private fun showSponsorAd(
    view: View,
    sponsorAd: SVTraysItem,
    context: Context,
  ) {
    // Drops this holder's observer on the previous ad LiveData so only one stays attached.
    adViewModel?.adLiveData?.removeObservers(lifecycleOwner)
    // Scoped to the fragment and keyed by tray id, so each tray gets its own AdViewModel and ad
    // LiveData.
    adViewModel = sponsorAd.id?.let {
      ViewModelProviders.of(fragment)
        .get("${AdViewModel::class.java.name}:$it", AdViewModel::class.java)
    } ?: ViewModelProviders.of(fragment)
      .get(AdViewModel::class.java)
    // The ad type string matches the layout name that onBindData checks before calling this
    // method.
    adViewModel?.loadDfpAd(
      context = context,
      svTraysItem = sponsorAd,
      playBackPageAttributes = asset,
      rowClick = false,
      adType = "SponserCardRail"
    )
    adViewModel?.adLiveData
      ?.observe(
        lifecycleOwner,
        Observer<SVAdModel> { result ->
          val mSponsorAd = result?.getUnifiedNativeAd()
          // A result with no native ad hides the whole sponsor layout instead of leaving an empty
          // slot.
          if (mSponsorAd != null) {
            SvLogger.log(
              "nativeads SVShowDetailDescriptionViewHolder unifiedNativeAd != NULL SUCCESS"
            )

            // The media and headline views are registered on the NativeAdView before setNativeAd,
            // so the ad SDK binds the ad to them.
            view.findViewById<NativeAdView>(R.id.sponsor_ad_view).mediaView =
              view.findViewById<MediaView>(R.id.ad_banner)
            view.findViewById<NativeAdView>(R.id.sponsor_ad_view).headlineView =
              view.findViewById<TextView>(R.id.sponser_ad_title)
            view.findViewById<TextView>(R.id.sponser_ad_title).text = mSponsorAd.headline ?: " "

            view.findViewById<NativeAdView>(R.id.sponsor_ad_view).setNativeAd(mSponsorAd)
            view.visibility = View.VISIBLE
          } else {
            SvLogger.log(
              "nativeads SVShowDetailDescriptionViewHolder unifiedNativeAd == NULL FAIL "
            )
            view.visibility = View.GONE
          }
        }
      )
  }

  /**
   * Wires the read-more chevron to toggle the description and swaps its icon on expand or
   * collapse.
   */
  private fun setupExpandControls(asset: SVAssetItem?) {
    binding.vhTvShowDescription.setInterpolator(OvershootInterpolator())

    if (asset != null) {
      // With a null asset no click listener is set here, so any listener from an earlier bind
      // stays on the view.
      binding.vhIvExpand.setOnClickListener {
        mixPanelEvent.mixpanelEventDetailsPageLayoutRead(
          "Read More", asset.id,
          asset.showName, asset
        )
        with(binding.vhTvShowDescription) {
          if (isExpanded) {
            collapse()
          } else {
            expand()
          }
        }
      }
    }

    // Drops the listener from the previous bind; otherwise each rebind adds one more icon
    // callback.
    expandListener?.let { binding.vhTvShowDescription.removeOnExpandListener(it) }
    val listener = object : ExpandableTextView.OnExpandListener {
      override fun onExpand(view: ExpandableTextView) {
        binding.vhIvExpand.setImageResource(R.drawable.icon_chevron_up_white)
      }

      override fun onCollapse(view: ExpandableTextView) {
        binding.vhIvExpand.setImageResource(R.drawable.ic_down_arrow)
      }
    }
    expandListener = listener
    binding.vhTvShowDescription.addOnExpandListener(listener)
  }

  /**
   * A null layout type is passed to getTitle as an empty string.
   */
  private fun bindTexts(asset: SVAssetItem, type: String?) {
    binding.vhTvTitle.text = SVDataPopulationUtils.getTitle(
      layout = type ?: "",
      item = asset
    )

    binding.vhTvMetadata.text =
      SVDataPopulationUtils.getAssetMetaLayoutMetaData(asset)

    binding.vhTvMetaDescriptor.text =
      SVDataPopulationUtils.getAssetMetaLayoutMetaDescriptor(asset)
  }

  override fun <T : Any?> onBindData(data: T) {
    // A data item that isn't an SVTraysItem throws ClassCastException here.
    val sponsorAd = data as SVTraysItem
    binding.viewModel?.editorialTrayAssets?.removeObservers(lifecycleOwner)
    // With a null tray id the view model becomes null, and every later step that goes through it
    // is skipped by the safe calls.
    binding.viewModel = sponsorAd.id?.let {
      ViewModelProviders.of(
          fragment
      )
        .get(
            it,
            SubscriptionAssetViewModel::class.java
        )
    }

    binding.viewModel?.loadEditorialTray(
        trayId = sponsorAd.id,
        params = sponsorAd.apiPath
    )
    // Rebinding the same tray returns the same view model, so its old observer from this holder is
    // removed before observing again.
    binding.viewModel?.editorialTrayAssets?.removeObservers(lifecycleOwner)
    binding.viewModel?.editorialTrayAssets?.observe(lifecycleOwner, Observer<SVAssetModel> { model ->

      val assets = model.asset
      // Null assets skip tracking and the ad logic, but the expand, image and badge steps below
      // still run and do nothing.
      if (assets != null) {
        svMixpanelUtil.trackTrayAssets(
          assets,
          sponsorAd,
          false
        )
        asset = assets.getOrNull(0)
        asset?.let {
          sponsorAd.adMeta?.let { adMeta ->
            if (adMeta.layout.equals("SponserCardRail", ignoreCase = true)) {
              // Trace: if sponsorAdFlag is false or unset, the ad is requested whatever adLoadFlag
              // says. If it is true, the ad loads only when adLoadFlag is also true; otherwise the
              // layout is hidden.
              if (appProperties.sponsorAdFlag.value ?: false) {
                if (appProperties.adLoadFlag.value ?: false) {
                  showSponsorAd(binding.sponserAdLayout, sponsorAd, binding.root.context)
                } else {
                  SvLogger.log(
                    "nativeads SVShowDetailDescriptionViewHolder layout = ${adMeta.layout} No ads will load"
                  )
                  binding.sponserAdLayout.visibility = View.GONE

                }
              } else {
                showSponsorAd(binding.sponserAdLayout, sponsorAd, binding.root.context)
              }
            } else {
              SvLogger.log(
                "nativeads SVShowDetailDescriptionViewHolder layout = ${adMeta.layout} No ads will load"
              )
              binding.sponserAdLayout.visibility = View.GONE

            }
          }
        }
      }
      setupExpandControls(model.asset?.getOrNull(0))
      val asset = model.asset?.getOrNull(0)
      if (asset != null) {
        // data-binding variable id for the asset item
        binding.setVariable(21, asset)
        // The 16x9 base image URL is joined directly with the asset's relative image path.
        val imageUri: String = svContentManager.getImageUrl(
          binding.root.context,
          "16x9"
        ) + asset.imageUri
        if (!asset.animation16x9.isNullOrEmpty() && isKsmNotRestricted(asset)) {
          val animatedImageUri: String = svContentManager.getImageUrl(
            binding.root.context,
            "16x9"
          ) + asset.animation16x9
          asset.isFocused = false
          ImageLoaderUtil.loadWithAnimation(
            binding.root.context,
            imageUri,
            animatedImageUri,
            binding.fragIvShowDetail
          )
        } else {
          ImageLoaderUtil.loadImage(
            binding.root, imageUri,
            binding.fragIvShowDetail
          )
        }
      }

      if (model.asset?.getOrNull(0)?.badgeType == 1) {
        BadgeUtils.styleBadgePremium(binding.vhTvBadge)
        ViewCompat.setElevation(binding.vhTvBadge, 5f)
      }
      // Applies the asset set through setVariable now rather than on the next frame.
      binding.executePendingBindings()
      // Title and metadata text are set only when both a first asset and a tray layout exist.
      assets?.getOrNull(0)?.let { asset ->
        sponsorAd.layout?.let { layout ->
          bindTexts(asset, layout)
        }
      }
    })
  }
}
