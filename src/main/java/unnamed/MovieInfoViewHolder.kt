/*
 * Shows a movie's details in a list row. Binding starts a per-tray asset load and observes its
 * LiveData, and each emission fills the row from the first asset: image or animation, badge,
 * expandable description, metadata text and, for one ad layout, a native sponsor ad. The holder
 * keeps the current view model, asset observer and ad observer so a rebind can detach the earlier
 * observers before attaching new ones. The expand listener is a single instance that is removed
 * and then added again, so repeated setup never stacks listeners.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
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
import com.tv.v18.violc.home.model.SVAdModel
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

/**
 * The fragment supplies the view models and the lifecycle owner scopes every LiveData observation
 * made by this holder.
 */
class MovieInfoViewHolder(binding: MovieInfoDescriptionBinding, private var fragment: Fragment, private var lifecycleOwner: LifecycleOwner) : SVBaseViewHolder(binding) {

    /**
     * Kept as a private property so the nested listener and observer classes can reach it through
     * the holder reference.
     */
    private var binding: MovieInfoDescriptionBinding = binding

    var sponsorAdHelper: AdViewModel? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Replaced on every asset emission by the first asset (or null), and passed to the sponsor ad
     * load.
     */
    var currentItem: SVAssetItem? = null
    private var contentId: String? = null
    /**
     * Remembered together with the observer so the next bind can remove the observer from the view
     * model it was actually added to.
     */
    private var assetViewModel: MovieDetailViewModel? = null
    private var assetObserver: AssetChangeObserver? = null
    private var adObserver: Observer<SVAdModel?>? = null
    /**
     * A single instance, so the remove-then-add in setupDescription matches the same object each
     * time.
     */
    private val expandStateListener = ExpandStateListener(binding)

    /**
     * Runs on every asset emission, not once per bind, so each step here must tolerate repetition.
     */
    private fun setupDescription(item: SVAssetItem?) {
        binding.vhTvShowDescription.setInterpolator(OvershootInterpolator())
        // Setting a new listener replaces the old one, so the arrow always reports the latest
        // item.
        binding.vhIvExpandArrow.setOnClickListener(ReadMoreClickListener(binding, this, item))

        binding.vhTvShowDescription.removeOnExpandListener(expandStateListener)
        binding.vhTvShowDescription.addOnExpandListener(expandStateListener)
    }

    /**
     * Builds two lines with a " | " separator; for example, languages ["Hindi", "English"] become
     * "Hindi | English" before being appended.
     */
    private fun bindMetadata(item: SVAssetItem?) {
        val metaDataBuilder = StringBuilder()
        // Duration is always appended, formatted from 0 when the item or its duration is missing.
        val duration = DurationFormatter.format(item?.duration ?: 0L)
        val language = item?.languages?.let { TextUtils.join(" | ", it) }
        val genres = item?.genres?.let { TextUtils.join(" | ", it) }
        val year = item?.releaseYear?.toString()
        MetadataFormatter.append(metaDataBuilder, duration, " | ")
        // Languages, genres and year are skipped when null, so a missing field adds no segment.
        if (language != null) {
            MetadataFormatter.append(metaDataBuilder, language, " | ")
        }
        if (genres != null) {
            MetadataFormatter.append(metaDataBuilder, genres, " | ")
        }
        if (year != null) {
            MetadataFormatter.append(metaDataBuilder, year, " | ")
        }
        binding.vhTvMetadata.text = metaDataBuilder.toString()

        val contentRatingBuilder = StringBuilder()
        // Unlike the first line, age and descriptor are always appended, using an empty string
        // when absent.
        val age = item?.age ?: ""
        val contentDescriptor = item?.contentDescriptor ?: ""
        MetadataFormatter.append(contentRatingBuilder, age, " | ")
        MetadataFormatter.append(contentRatingBuilder, contentDescriptor, " | ")
        binding.vhTvMetaDescriptor.text = contentRatingBuilder.toString()
    }

    /**
     * The unchecked cast throws ClassCastException if the adapter passes anything other than a
     * tray item.
     */
    override fun <T> onBindData(data: T) {
        val item = data as SVTraysItem

        // The view model is keyed by the tray id; without an id no view model is set
        val movieDetailViewModel = item.id?.let { ViewModelProviders.of(fragment).get(it, MovieDetailViewModel::class.java) }
        binding.viewModel = movieDetailViewModel
        // Must run before assetViewModel is overwritten below, or the old observer would stay on
        // the old view model and keep updating this row.
        assetObserver?.let { assetViewModel?.assetData?.removeObserver(it) }
        val observer = AssetChangeObserver(binding, this, item)
        assetViewModel = movieDetailViewModel
        assetObserver = observer
        // When the tray has no id the view model is null, so neither the load nor the observation
        // happens.
        binding.viewModel?.loadAsset(item.id, item.apiPath)
        binding.viewModel?.assetData?.observe(lifecycleOwner, observer)
    }


    private class ReadMoreClickListener(private val binding: MovieInfoDescriptionBinding, private val holder: MovieInfoViewHolder, private val item: SVAssetItem?) : View.OnClickListener {

        override fun onClick(view: View) {
            // The click event is sent before the toggle, on both expand and collapse.
            holder.mixPanelEvent.sendClickEvent("Read More", item?.id, item?.showName, item)
            if (binding.vhTvShowDescription.isExpanded) {
                binding.vhTvShowDescription.collapse()
            } else {
                binding.vhTvShowDescription.expand()
            }
        }
    }

    /**
     * Keeps the arrow icon in step with the description state, however the expansion was
     * triggered.
     */
    private class ExpandStateListener(private val binding: MovieInfoDescriptionBinding) : ExpandableTextView.OnExpandListener {
        override fun onExpand(view: ExpandableTextView) {
            binding.vhIvExpandArrow.setImageResource(R.drawable.icon_chevron_up_white)
        }

        override fun onCollapse(view: ExpandableTextView) {
            binding.vhIvExpandArrow.setImageResource(R.drawable.ic_down_arrow)
        }
    }

    /**
     * Handles each asset emission; every read uses only index 0, so a null or empty asset list
     * leaves the data-binding variable unset.
     */
    private class AssetChangeObserver(private val binding: MovieInfoDescriptionBinding, private val holder: MovieInfoViewHolder, private val trayItem: SVTraysItem?) : Observer<SVAssetModel> {
        override fun onChanged(model: SVAssetModel) {

            model.let { it ->
                val asset = it.asset?.getOrNull(0)

                // 21 is the data-binding variable id of the asset
                if (asset != null) {
                    holder.binding.setVariable(21, asset)
                }


                val imageBaseURL = holder.svContentManager.getImageBaseUrl(binding.root.context, "16x9")
                // The 16x9 base URL is joined directly to the first asset's image path.
                val imageUrl = imageBaseURL + it.asset?.getOrNull(0)?.imageUri

                holder.currentItem = it.asset?.firstOrNull()

                // The ad branch runs only when there is a first asset and the tray carries ad
                // metadata; otherwise the ad layout visibility is left unchanged.
                holder.currentItem?.let {
                    trayItem?.let {
                        val adMeta = it.adMeta
                        adMeta?.let {
                            // Case-insensitive match; any other layout hides the sponsor area.
                            if (it.layout.equals("SponserCardRail", ignoreCase = true)) {
                                // Fetched from the fragment without a key, so all holders in that
                                // fragment share one AdViewModel.
                                binding.adViewModel = ViewModelProviders.of(holder.fragment).get(AdViewModel::class.java)
                                binding.adViewModel?.loadDfpAd(binding.root.context, trayItem, holder.currentItem, false, "SponserCardRail")

                                // Detaches this holder's previous ad observer, so a repeated
                                // emission leaves only one observer updating this row.
                                holder.adObserver?.let { binding.adViewModel?.adLiveData?.removeObserver(it) }
                                val adObserver = object : Observer<SVAdModel?> {
                                    override fun onChanged(model: SVAdModel?) {

                                        model?.unifiedNativeAd.let { unifiedNativeAd ->
                                            if (unifiedNativeAd != null) {
                                                SvLogger.logDebug("nativeads SVMovieInfoViewHolder unifiedNativeAd != NULL SUCCESS")

                                                // The media and headline views are registered on the
                                                // NativeAdView before setNativeAd, so the ad is
                                                // bound to already-wired child views.
                                                val adView = binding.movieSponsorAdLayout.findViewById<NativeAdView>(R.id.sponsor_ad_view)
                                                adView.setMediaView(binding.movieSponsorAdLayout.findViewById<MediaView>(R.id.ad_banner))

                                                binding.movieSponsorAdLayout.findViewById<NativeAdView>(R.id.sponsor_ad_view).headlineView = binding.movieSponsorAdLayout.findViewById<TextView>(R.id.sponser_ad_title)


                                                (binding.movieSponsorAdLayout.findViewById<TextView>(R.id.sponser_ad_title) as TextView).text = unifiedNativeAd?.headline ?: " "
                                                binding.movieSponsorAdLayout.findViewById<NativeAdView>(R.id.sponsor_ad_view).setNativeAd(unifiedNativeAd)

                                                binding.movieSponsorAdLayout.visibility = View.VISIBLE
                                            } else {
                                                SvLogger.logDebug("nativeads SVMovieInfoViewHolder unifiedNativeAd == NULL FAIL ")
                                                // A null ad hides the layout instead of leaving an
                                                // empty or stale sponsor card visible.
                                                binding.movieSponsorAdLayout.visibility = View.GONE
                                            }
                                        }
                                    }
                                }
                                holder.adObserver = adObserver
                                binding.adViewModel?.adLiveData?.observe(holder.lifecycleOwner, adObserver)
                            } else {
                                SvLogger.logDebug("nativeads SVMovieInfoViewHolder layout = " + it.layout + " No ads will load")
                                binding.movieSponsorAdLayout.visibility = View.GONE
                            }

                        }
                    }
                }

                // Follows currentItem, so it becomes null when the emission has no asset.
                holder.contentId = holder.currentItem?.id

                // Premium styling and elevation are applied only when badgeType equals 1; other
                // values leave the badge as it is.
                if (it.asset?.getOrNull(0)?.badgeType == 1) {
                    SVUtils.utils.styleBadgePremium(binding.vhTvBadge)
                    ViewCompat.setElevation(binding.vhTvBadge, 5F)
                }

                val itemOne = it.asset?.getOrNull(0)
                holder.setupDescription(itemOne)

                if (itemOne != null) {
                    // The animation path needs a non-empty animation16x9 and a true
                    // isKsmNotRestricted; otherwise only the static image loads.
                    if (!itemOne.animation16x9.isNullOrEmpty()
                        && holder.isKsmNotRestricted(itemOne)) {
                        // Uses the same 16x9 base URL as the static image, so both loads come from
                        // one base.
                        val animationURL = holder.svContentManager.getImageBaseUrl(binding.root.context, "16x9") + itemOne.animation16x9
                        itemOne.isFocused = false
                        ImageLoader.builder.loadWithPlaceholder(binding.root.context, imageUrl, animationURL, holder.binding.fragIvShowDetail)
                    } else {
                        ImageLoader.builder.loadInto(holder.binding.root, imageUrl, holder.binding.fragIvShowDetail)
                    }
                }
                // Flushes the pending binding of the asset variable at once instead of waiting for
                // the next frame, and this happens before the metadata text is set.
                binding.executePendingBindings()
                holder.bindMetadata(it.asset?.getOrNull(0))
            }
        }
    }
}
