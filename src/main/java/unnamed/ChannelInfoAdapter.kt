/*
 * Turns a list of tray items into RecyclerView rows: getItemViewType maps each item's layout
 * string (and, for ads, its ad metadata plus user preference flags) to an integer view type, and
 * createTrayViewHolder maps that integer to a data-bound holder. Any unknown layout or disallowed
 * ad ends up as -1 or 0, which falls through to a dummy holder. Binding tags the row with its
 * item, records the tray position on the item and may send a trays-viewed event, gated by a JSON
 * config and a fixed set of tab names. Nested rail holders share one RecycledViewPool, and some
 * holders share a subscription holder that the two clear methods empty.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.ads.model.AdMetaModel
import com.tv.v18.violc.analytics.mixpanel.models.SVTraysViewedDataModel
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVDummyDiffCallback
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.home.view.viewholder.SVButtonRailViewHolder
import com.tv.v18.violc.home.view.viewholder.SVChipsButtonRailViewHolder
import com.tv.v18.violc.home.view.viewholder.SVContentRailViewHolder
import com.tv.v18.violc.home.view.viewholder.SVFlexiLayoutRailViewHolder
import com.tv.v18.violc.home.view.viewholder.SVIMSInteractivityButtonsRailViewHolder
import com.tv.v18.violc.playback.view.viewholder.SVPlaybackAssetMetaLayoutViewHolder
import javax.inject.Inject
import org.json.JSONObject
import androidx.recyclerview.widget.ListAdapter as BaseAssetAdapter

/**
 * The diff callback passed here decides how submitList computes changes. Holders receive
 * lifeCycleOwner, and most of them receive currentFragment.
 */
class ChannelInfoAdapter(val fragment: SVBaseFragment, private  val lifeCycleOwner: LifecycleOwner) : BaseAssetAdapter<SVTraysItem, SVBaseViewHolder>(SVDummyDiffCallback()) {

    /**
     * Filled in by the init block. Because it is lateinit, any use before injection throws
     * UninitializedPropertyAccessException, and that includes typing a masthead ad row.
     */
    @Inject
    lateinit var dfpAdUtils: DfpAdUtils

    /**
     * One pool handed to every nested rail holder, so inner views can be recycled across different
     * rails.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Starts as the constructor fragment but can be reassigned. Only holders created after a
     * change get the new value, while the ad checks in getAdLayoutType keep using the
     * constructor's fragment.
     */
    var currentFragment: SVBaseFragment = fragment
    /**
     * Shared by the content rail (type 2) and payment options (type 35) holders. Both clear
     * methods below empty this same instance.
     */
    private val subscriptionHolder = SubscriptionHolder()
    var hasNewTrays = false
    /**
     * -1 means no position. It is applied to new hero carousel holders only while
     * heroCarouselEnabled is true.
     */
    var heroCarouselPosition: Int = -1
    var heroCarouselEnabled = false
    var tabMode: String = ""
        set(value) {
            // An empty assignment is ignored, so once set, tabMode keeps its last non-empty value.
            if (!TextUtils.isEmpty(value)) {
                field = value
            }
        }

    /**
     * Read once when the adapter is constructed. Every ad flag and the tray event config are then
     * queried through this instance.
     */
    var appConfig: UserPreferences = VootApplication.getUserPreferences()

    init {
        // If the app component is null, nothing is injected and dfpAdUtils stays uninitialized.
        VootApplication.getAppComponent()?.inject(this)
    }

    override fun getItemViewType(position: Int): Int {
        // The layout string picks the type. For example "GenreRail" gives 4, while an unlisted
        // string such as "Foo" gives 0 and so a dummy row.
        return when (currentList[position].layout) {
            "AdLayout" -> {
                // An AdLayout item with no adMeta yields -1, which also becomes a dummy row.
                val adMeta = currentList[position]?.adMeta
                if (adMeta != null) {
                    if (adMeta.layout == "BannerDFPCardRail") {
                        SvLogger.debug("fetchBannerAds Tray position =  $position ")
                        // Banner ad trays record their position here, when the type is asked for.
                        // onBindViewHolder overwrites the same field with the bind position later.
                        currentList[position].trayPosForMP = position
                    }
                    getAdLayoutType(adMeta)
                } else -1
            }
            "WatchNextRail" -> 1
            "ContinueWatchRail", "ContentCardRail" -> 2
            "FeatureCardRail" -> 5
            "OriginalRail" -> 3
            "GenreRail" -> 4
            "ChannelSpotlightRail" -> 7
            "ContentAroundContentRail",
                "ContentAroundContentShowRail" -> 10
            "InteractivityRail" -> 11
            "HeroCarouselRail" -> 12
            "AssetMetaLayoutRail" -> 13
            "MoviesTabLayout" -> 14
            "GridWithMetaRail" -> 15
            "EpisodeLayoutRail" -> 16
            "SeasonsLayoutRail" -> 17
            "PlaybackAssetMetaLayoutRail" -> 18
            "InteractivityVerticalRail" -> 19
            "HybridRail" -> 22
            "ChannelGridCardRail" -> 23
            "InteractivityShowRail" -> 8
            "PriceDetailsView" -> 33
            "PaymentListingHeaderView" -> 32
            "DiscountAppliedView" -> 34
            "PaymentOptionsView" -> 35
            "SpotlightFeatured" -> 37
            "SpotlightShow" -> 38
            "LiveFeedRail" -> 40
            "SpotlightMini" -> 41
            "IMSButtonsLayoutRail" -> 44
            "ButtonsLayoutRail" -> 45
            "ChipsButtonLayoutRail" -> 46
            "FlexiLayoutRail" -> 47
            else -> 0
        }
    }

    fun clearEpisodeSubscriptions()
    {
        SvLogger.debug(" adapter clearSubscriptionForEpisodeRailViewHolder ")
        // Clears the holder shared with the content rail and payment option holders, so
        // subscriptions they added stop.
        subscriptionHolder?.clear()
    }

    fun clearPaymentSubscriptions()
    {
        SvLogger.debug(" adapter clearSubscriptionForPaymentOptionHolder ")
        // Does the same as clearEpisodeSubscriptions: both clear the one shared
        // subscriptionHolder.
        subscriptionHolder?.clear()
    }

    /**
     * Returns the ad view type, or -1 to suppress the ad. A preference that returns null counts as
     * false.
     */
    private fun getAdLayoutType(adMetaModel: AdMetaModel): Int {
        return when (adMetaModel.layout) {
            "PerformanceCardRail" -> {
                // With the ad config enabled, each size needs its own flag. For example, subType
                // "mini..." with the mini flag off gives -1, because the large check also fails.
                if (appConfig.adConfigEnabled().get() ?: false) {
                    when {
                        adMetaModel.subType.startsWith("mini")
                                && appConfig.performanceMiniAdEnabled().get() ?: false -> 27
                        adMetaModel.subType.startsWith("large")
                                && appConfig.performanceLargeAdEnabled().get() ?: false -> 25
                        else -> -1
                    }
                } else {
                    // With the ad config disabled, the per-size flags are not consulted and the
                    // subtype prefix alone picks the holder.
                    if (adMetaModel.subType.startsWith("mini")) {
                        27
                    } else if (adMetaModel.subType.startsWith("large")) {
                        25
                    } else {
                        27
                    }
                }
            }
            "PlayerMastheadCardRail" -> {
                // When isAdAllowedFor(fragment) returns false, the masthead is dropped. The early
                // return gives -1, which maps to the dummy holder.
                if (!dfpAdUtils.isAdAllowedFor(fragment)) {
                    SvLogger.debug("Masthead Ad blocked")
                    // This return exits getAdLayoutType itself, not just the when branch.
                    return -1
                }
                // Past the fragment check, the masthead is suppressed only when the ad config is
                // enabled and the masthead flag is off. With the config disabled it always shows
                // as 24.
                if (appConfig.adConfigEnabled().get() ?: false) {
                    if (appConfig.mastheadAdEnabled().get() ?: false)
                        24
                    else
                        -1
                } else {
                    24
                }
            }

            "FANPerformanceAdRail" -> {
                // Uses the banner flag, not a dedicated one, so turning banners off under an
                // enabled config also suppresses this rail.
                if (appConfig.adConfigEnabled().get() ?: false) {
                    if (appConfig.bannerAdEnabled().get() ?: false)
                        39
                    else
                        -1
                } else {
                    39
                }

            }
            "MastheadCardRail" -> {
                // Follows the same rules as PlayerMastheadCardRail: a blocked fragment gives -1,
                // otherwise the same config and masthead flags decide between 24 and -1.
                if (!dfpAdUtils.isAdAllowedFor(fragment)) {
                    SvLogger.debug("Masthead Ad blocked")
                    return -1
                }
                if (appConfig.adConfigEnabled().get() ?: false) {
                    if (appConfig.mastheadAdEnabled().get() ?: false)
                        24
                    else
                        -1
                } else {
                    24
                }
            }
            "BannerDFPCardRail" -> {
                // Type 36 creates BannerAdViewHolder. getItemViewType has already stored this
                // tray's position for banner ads.
                if (appConfig.adConfigEnabled().get() ?: false) {
                    if (appConfig.bannerAdEnabled().get() ?: false)
                        36
                    else
                        -1
                } else {
                    36
                }
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Each type inflates its layout and casts the binding to the class that holder expects, so a
     * layout and binding class that don't match throw ClassCastException here. Types without a
     * case, including -1 and 0, get DummyViewHolder.
     */
    private fun createTrayViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        return when (viewType) {
            2 -> SVContentRailViewHolder(inflateBinding(parent, R.layout.view_holder_content_rail) as ContentRailBinding, lifeCycleOwner, viewPool, currentFragment, subscriptionHolder)
            5 -> FeaturedRailViewHolder(inflateBinding(parent, R.layout.view_holder_featured_rail) as FeaturedRailBinding, lifeCycleOwner, viewPool, currentFragment)
            4 -> GenreRailViewHolder(inflateBinding(parent, R.layout.view_holder_genre_rail) as GenreRailBinding, lifeCycleOwner, viewPool, currentFragment)
            3 -> OriginalRailViewHolder(inflateBinding(parent, R.layout.view_holder_original_rail) as OriginalRailBinding, lifeCycleOwner, viewPool, currentFragment)
            1 -> WatchNextRailViewHolder(inflateBinding(parent, R.layout.view_holder_watch_next_rail) as WatchNextRailBinding, lifeCycleOwner, viewPool, currentFragment)
            7 -> {
                // Sets the shared pool's cap for this type id to 5 each time such a holder is
                // created.
                viewPool.setMaxRecycledViews(viewType, 5)
                ChannelSpotlightRailViewHolder(inflateBinding(parent, R.layout.view_holder_channel_spotlite_rail) as ChannelSpotliteRailBinding, lifeCycleOwner, viewPool,currentFragment)
            }
            9 -> {
                viewPool.setMaxRecycledViews(viewType, 5)
                HomeRailViewHolder(inflateBinding(parent, R.layout.view_holder_cac_show_rail) as ViewHolderCacShowRailBinding, lifeCycleOwner, viewPool, currentFragment)
            }
            10 -> CacRailViewHolder(inflateBinding(parent, R.layout.view_holder_cac_rail) as CacRailBinding, lifeCycleOwner, viewPool, currentFragment)
            11 -> InteractiveHorizontalRailViewHolder(inflateBinding(parent, R.layout.view_holder_interactive_rail) as InteractiveRailBinding, lifeCycleOwner, viewPool, currentFragment)
            8 -> InteractiveShowRailViewHolder(inflateBinding(parent, R.layout.view_holder_interactive_show_rail) as InteractiveShowRailBinding, lifeCycleOwner, viewPool, currentFragment)
            // The starting position is set only when the holder is created. Holders that are
            // recycled keep whatever state they had.
            12 -> ExtraRailViewHolder(inflateBinding(parent, R.layout.view_holder_hero_carousel_rail) as HeroCarouselRailBinding, lifeCycleOwner,currentFragment).also { if (heroCarouselEnabled) it.setCurrentPosition(heroCarouselPosition) }
            13 -> AssetMetaLayoutViewHolder(inflateBinding(parent, R.layout.view_holder_asset_meta_layout) as AssetItemBindingBase, currentFragment ,lifeCycleOwner)
            15 -> GridWithMetaRailViewHolder(inflateBinding(parent, R.layout.view_holder_grid_meta_rail) as GridMetaRailBinding, lifeCycleOwner,currentFragment)
            16 -> EpisodeRailViewHolder(inflateBinding(parent, R.layout.view_holder_episode_rail) as EpisodeRailBinding, lifeCycleOwner, viewPool, currentFragment)
            17 -> ShowDetailTabsViewHolder(inflateBinding(parent, R.layout.show_detail_tabs) as ShowDetailTabsBinding, currentFragment)
            18 -> SVPlaybackAssetMetaLayoutViewHolder(inflateBinding(parent, R.layout.view_holder_playback_asset_meta_layout) as ViewHolderPlaybackAssetMetaLayoutBinding, currentFragment ,lifeCycleOwner)
            19 -> InteractiveRailViewHolder(inflateBinding(parent, R.layout.view_holder_interactive_vertical_rail) as InteractiveVerticalRailBinding, lifeCycleOwner, viewPool, parent, currentFragment)
            22 -> HybridRailViewHolder(inflateBinding(parent, R.layout.view_holder_hybrid_rail) as HybridRailBinding, lifeCycleOwner, viewPool, currentFragment)
            23 -> GridRailViewHolder(inflateBinding(parent, R.layout.view_holder_channel_grid_rail) as ChannelGridRailBinding, lifeCycleOwner,currentFragment)
            24 -> DfpMastheadTrayViewHolder(inflateBinding(parent, R.layout.dfp_masthead_tray) as DfpMastheadTrayBinding, lifeCycleOwner)
            25 -> PerformanceAdViewHolder(inflateBinding(parent, R.layout.viewholder_performance_ad) as PerformanceAdBinding, lifeCycleOwner, "large")
            39 -> AdViewHolder(inflateBinding(parent, R.layout.viewholder_fan_performance) as FanPerformanceBinding, lifeCycleOwner)
            27 -> TrayAdViewHolder(inflateBinding(parent, R.layout.viewholder_performance_mini) as PerformanceMiniBinding, lifeCycleOwner, "mini")
            32 -> PaymentListingHeaderViewHolder(inflateBinding(parent, R.layout.view_holder_payment_listing_header) as PaymentListingHeaderBinding, lifeCycleOwner, viewPool, currentFragment)
            33 -> SubscriptionPriceHolder(inflateBinding(parent, R.layout.view_holder_price_details) as PriceDetailsBinding, lifeCycleOwner, viewPool, currentFragment)
            34 -> DiscountAppliedViewHolder(inflateBinding(parent, R.layout.view_holder_discount_applied) as DiscountAppliedBinding, lifeCycleOwner, viewPool, currentFragment)
            // paymentMode is copied from tabMode once, at creation, so a later tabMode change
            // doesn't reach holders that already exist.
            35 -> SubscriptionPaymentViewHolder(inflateBinding(parent, R.layout.view_holder_payment_options) as PaymentOptionsBinding, lifeCycleOwner, viewPool, currentFragment,subscriptionHolder).also { holder -> holder.paymentMode = tabMode }
            36 -> BannerAdViewHolder(inflateBinding(parent, R.layout.viewholder_banner_rail) as BannerRailBinding, lifeCycleOwner)
            37 -> SpotlightRailViewHolder(inflateBinding(parent, R.layout.viewholder_spotlight_feature_rail) as SpotlightFeatureRailBinding, lifeCycleOwner, viewPool, currentFragment)
            38 -> ShowSpotlightViewHolder(inflateBinding(parent, R.layout.viewholder_show_spotight) as ShowSpotlightBinding, lifeCycleOwner,currentFragment)
            40 -> LiveRailViewHolder(inflateBinding(parent, R.layout.viewholder_live_rail) as LiveRailBinding, lifeCycleOwner, viewPool, currentFragment)
            41 -> SpotlightMiniRailViewHolder(inflateBinding(parent, R.layout.view_holder_spotlight_mini_rail) as SpotlightMiniRailBinding, lifeCycleOwner, viewPool, currentFragment)
            44 -> SVIMSInteractivityButtonsRailViewHolder(inflateBinding(parent, R.layout.view_holder_ims_buttons_rail) as ImsButtonsRailBinding, lifeCycleOwner,currentFragment)
            45 -> SVButtonRailViewHolder(inflateBinding(parent, R.layout.view_holder_button_tray_layout) as ButtonTrayLayoutBinding, currentFragment,lifeCycleOwner)
            46 -> SVChipsButtonRailViewHolder(inflateBinding(parent, R.layout.view_holder_chips_button_rail_layout) as ChipsButtonRailLayoutBinding, currentFragment,lifeCycleOwner)
            47 -> SVFlexiLayoutRailViewHolder(inflateBinding(parent, R.layout.view_holder_flexi_layout_rail) as ViewHolderFlexiLayoutRailBinding, lifeCycleOwner,currentFragment)

            else -> DummyViewHolder(inflateBinding(parent, R.layout.list_item_dummy) as ListItemDummyBinding)
        }
    }

    /**
     * Copies the list so that ListAdapter gets a new instance. ListAdapter ignores a resubmission
     * of the same instance. Passing null clears the rows.
     */
    fun setItems(items: List<SVTraysItem>?) = submitList(items?.toList())

    fun getTrayItem(pos: Int): SVTraysItem {
        // Same lookup as getItem, so an index outside currentList throws.
        return super.getItem(pos)
    }

    private fun inflateBinding(parent: ViewGroup, layoutId: Int): ViewDataBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, parent, false)
        return binding
    }

    override fun onBindViewHolder(holder: SVBaseViewHolder, position: Int) {
        val item = getItem(position)
        // The tag lets code that holds only the view find the bound tray item.
        holder.itemView.tag = item
        item.trayPosForMP = position
        holder.onBindData(item)
        // Runs on every bind, so a tray scrolled out and back into view, and rebound, can be
        // reported again.
        trackTrayViewed(item, position)
    }

    /**
     * Sends nothing if the tab name or tray id is null, if the tab doesn't pass isViewEventTab, or
     * if getInstance returns null.
     */
    private fun trackTrayViewed(it: SVTraysItem,position: Int) {
        val tabNameAD = it.tabNameAD

        tabNameAD?.let { tabName ->
            if (isViewEventTab(tabName)) {
                val trayId = it.id
                trayId?.let { id ->
                    val data = SVTraysViewedDataModel(id,position)
                    // tabNameAD is read again here, and this second value is the one sent as the
                    // tab name.
                    it.tabNameAD?.let { currentTabName ->
                        VootApplication.getInstance()?.sendTraysViewedEvent(data, position, currentTabName)
                    }
                }
            }
        }
    }

    /**
     * Parses the config JSON on every call. A missing or empty config, malformed JSON, or a
     * missing enableTraysViewEvent key all give false.
     */
    private fun isViewEventTab(tab: String): Boolean {

        var isConfigEnabled = false
        try {
            val tabConfig = appConfig.traysViewEventConfig().get() ?: ""
            if(tabConfig.isNotEmpty()){
                val json = JSONObject(tabConfig)
                // For example, a config of {"enableTraysViewEvent":true} with tab "News" gives
                // true, while tab "Sports" under the same config gives false.
                isConfigEnabled = json.optBoolean("enableTraysViewEvent")
            }

        } catch (e: java.lang.Exception) {
            // Parse failures are only printed, and isConfigEnabled stays false.
            e.printStackTrace()
        }
        if(isConfigEnabled){
            return when (tab) {
                "Movies",
                        "myvoot",
                        "News",
                        "Shows",
                        "Premium",
                        "Channels" -> true

                else -> false
            }
        }
        else{
            return false
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        // The viewType comes from getItemViewType, so ad types already reflect the preference
        // flags as they were when the type was computed.
        return createTrayViewHolder(parent, viewType)
    }

    override fun onViewRecycled(holder: SVBaseViewHolder) {
        // Lets the holder release its own state before the base adapter finishes recycling.
        holder.onViewRecycled()
        super.onViewRecycled(holder)
    }

}
