/*
 * Binds a tray item to a playback meta layout, using an AssetRailViewModel that the fragment's
 * store keys by the tray id. The titles, metadata and expandable description are filled at once
 * from offline meta, or later when the view model's assets LiveData emits. AssetModelObserver
 * takes the first asset of each emission and records it in asset and currentMediaId. It then
 * subscribes to the rx bus, so that age-layout toggle events hide or show the meta descriptor.
 * ReadMoreClickListener and ExpandArrowListener keep the description's expanded state and its
 * arrow icon in step, and onDestroy ends the subscription when the lifecycle owner is destroyed.
 */
package com.tv.v18.violc.playback.view.viewholder

import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import at.blogc.android.views.ExpandableTextView
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.ads.SVDFPAdViewModel
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager
import com.tv.v18.violc.common.rxbus.events.RXBaseEvent
import com.tv.v18.violc.common.rxbus.events.RxPlayerAgeLayoutToggleEvent
import unnamed.ViewHolderPlaybackAssetMetaLayoutBinding
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.AssetRailViewModel
import unnamed.SvLogger

class SVPlaybackAssetMetaLayoutViewHolder(
    var binding: ViewHolderPlaybackAssetMetaLayoutBinding,
    var fragment: Fragment,
    var lifeCycleOwner: LifecycleOwner
) :
    SVBaseViewHolder(binding), LifecycleObserver {

    /**
     * Set from the first asset's id each time AssetModelObserver receives a non-null model.
     */
    private var currentMediaId: String? = null

    @Inject
    lateinit var connectivityManager: SVConnectivityManager

    var adViewModel: SVDFPAdViewModel? = null

    /**
     * Holds at most one rx bus subscription at a time, because registerRxPlayerAgeToggleEvent
     * clears it before adding a new one.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Kept with observedViewModel so that a rebind can remove this observer from the old LiveData.
     * Otherwise every rebind would add one more observer writing into the same binding.
     */
    private var assetObserver: AssetModelObserver? = null

    private var observedViewModel: AssetRailViewModel? = null

    /**
     * Kept so that each bind replaces the previous expand listener instead of stacking another on
     * the description view.
     */
    private var expandArrowListener: ExpandArrowListener? = null

    override fun <T> onBindData(data: T) {
        val item = data as SVTraysItem

        val boundView = binding

        var assetRailViewModel: AssetRailViewModel? = null
        // The tray id is the store key, so two binds with the same id share one view model, while
        // different ids get separate ones. With no id, the binding's view model is set to null.
        item?.id?.let {
            assetRailViewModel = ViewModelProviders.of(fragment)
                .get(it, AssetRailViewModel::class.java)
        }
        boundView.assetRailViewModel = assetRailViewModel

        if (item != null) {
            // Without offline meta, the data is fetched through the view model and arrives in
            // AssetModelObserver. With offline meta, the views are filled right away from that
            // asset.
            if (item.getOfflineMeta() == null) {
                boundView.assetRailViewModel?.fetchEditorialTray(boundView.root.context, item.apiPath)
            } else {
                item.getOfflineMeta()?.let { asset = it }
                binding.setVariable(21, asset)
                asset?.let {
                    item.layout?.let { s ->
                        updateTextView(it, s)
                    }
                }
                // Runs the pending binding now, so the views show the new variables immediately
                // instead of on the next frame.
                boundView.executePendingBindings()
                handleTextViewExpansion(asset)
            }
        }

        // Removes the previous observer before observedViewModel is replaced, since afterwards the
        // old LiveData could no longer be reached.
        assetObserver?.let { observedViewModel?.assets?.removeObserver(it) }
        observedViewModel = boundView.assetRailViewModel
        // LiveData delivers to this observer only while lifeCycleOwner is at least started, and it
        // sends the latest value at once if one already exists.
        boundView.assetRailViewModel?.assets?.observe(lifeCycleOwner, AssetModelObserver(boundView, this, item).also { assetObserver = it }
        )
    }

    private fun handleTextViewExpansion(item: SVAssetItem?) {
        binding.vhTvShowDescription.setInterpolator(OvershootInterpolator())
        binding.readMoreToggleImageView.setOnClickListener(ReadMoreClickListener(binding, this, item))
        expandArrowListener?.let { binding.vhTvShowDescription.removeOnExpandListener(it) }
        val arrowListener = ExpandArrowListener(binding)
        binding.vhTvShowDescription.addOnExpandListener(arrowListener)
        expandArrowListener = arrowListener
    }

    /**
     * The title and bottom line are shown or hidden together. An empty show-title string from the
     * helper hides both.
     */
    private fun updateTextView(playbackAssetItem: SVAssetItem, layout: String) {
        if (SVDataPopulationUtils.getPlaybackAssetMetaLayoutShowTitle(playbackAssetItem).isNotEmpty()) {
            binding.vhTvTitle.visibility = View.VISIBLE
            binding.vhVwBottomLine.visibility = View.VISIBLE
        } else {
            binding.vhTvTitle.visibility = View.GONE
            binding.vhVwBottomLine.visibility = View.GONE
        }

        binding.assetName = (playbackAssetItem?.name)
        // Only the episode title depends on the tray's layout string; the other texts depend only
        // on the asset.
        binding.vhTvEpisodeTitle.text = (SVDataPopulationUtils.getTitle(layout, playbackAssetItem))
        binding.vhTvMetadata.text = (SVDataPopulationUtils.getPlaybackAssetMetaLayoutMetaData(playbackAssetItem))
        binding.vhTvMetaDescriptor.text = (SVDataPopulationUtils.getPlaybackAssetMetaLayoutMetaDescriptor(playbackAssetItem))
    }

    var asset: SVAssetItem? = null
    val TAG: String = "SVPlaybackAssetMetaLayoutViewHolder"

    class AssetModelObserver(
        private val binding: ViewHolderPlaybackAssetMetaLayoutBinding,
        private val holder: SVPlaybackAssetMetaLayoutViewHolder,
        private val traysItem: SVTraysItem
    ) :
        Observer<SVAssetModel?> {

        override fun onChanged(model: SVAssetModel?) {
            // A null model is ignored, leaving the current views as they are.
            model ?: return
            model.asset?.let {
                holder.svMixpanelUtil.addMixpanelPropertyToDataList(it, traysItem, false)
            }
            // Only the first asset is used. A null or empty list passes null, so Read More then
            // tracks a null id and show name.
            holder.handleTextViewExpansion(model.asset?.getOrNull(0))

            model.asset?.getOrNull(0)?.let { holder.binding.setVariable(21, it) }
            holder.asset = (model.asset?.getOrNull(0))


            holder.currentMediaId = (holder.asset?.id)
            // The bus subscription is made only when the first asset has an id. Because each call
            // clears the previous subscription first, repeated emissions still leave exactly one.
            if (holder.asset?.id != null) {
                holder.registerRxPlayerAgeToggleEvent()
            }

            model.asset?.getOrNull(0)?.let { asset ->
                traysItem.layout?.let {
                    holder.updateTextView(
                        asset,
                        it
                    )
                }
            }
            binding.executePendingBindings()
        }
    }

    class ReadMoreClickListener(
        private val binding: ViewHolderPlaybackAssetMetaLayoutBinding,
        private val holder: SVPlaybackAssetMetaLayoutViewHolder,
        private val item: SVAssetItem?
    ) : View.OnClickListener {

        /**
         * Tracks the asset captured when the listener was set, then toggles the description. The
         * arrow icon follows through ExpandArrowListener, not here.
         */
        override fun onClick(view: View) {
            holder.mixPanelEvent.trackEvent(
                "Read More",
                item?.id,
                item?.showName,
                item
            )
            if (binding.vhTvShowDescription.isExpanded)
                binding.vhTvShowDescription.collapse()
            else
                binding.vhTvShowDescription.expand()
        }
    }

    class ExpandArrowListener(private val binding: ViewHolderPlaybackAssetMetaLayoutBinding) :
        ExpandableTextView.OnExpandListener {

        /**
         * Chevron-up when expanded and down-arrow when collapsed, so the icon shows the action the
         * next tap will take.
         */
        override fun onExpand(view: ExpandableTextView) {
            binding.readMoreToggleImageView.setImageResource(R.drawable.icon_chevron_up_white)
        }

        override fun onCollapse(view: ExpandableTextView) {
            binding.readMoreToggleImageView.setImageResource(R.drawable.ic_down_arrow)
        }
    }

    fun registerRxPlayerAgeToggleEvent() {
        // clear() disposes the old subscription but keeps the container usable. After onDestroy
        // has called dispose(), any subscription added later is disposed immediately.
        compositeDisposable?.clear()
        rxBus.toObservable().share().let { sharedStream ->
            compositeDisposable?.add(
                sharedStream.subscribe(
                    { event ->
                        when (event) {
                            is RxPlayerAgeLayoutToggleEvent -> {
                                val state = event.state
                                // A true state hides the meta descriptor and a false state shows
                                // it. Other event types fall through the when untouched.
                                when (state) {
                                    true -> binding.vhTvMetaDescriptor.visibility =
                                        View.GONE
                                    false -> binding.vhTvMetaDescriptor.visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    },
                    { throwable ->
                        val TAG = RXBaseEvent::class.java.simpleName
                        // Errors are printed, logged and sent to Crashlytics with code 1010, the
                        // message and the cause. A missing cause is stored as an empty string.
                        throwable.printStackTrace()
                        SvLogger.logError(TAG, "RX Error : $throwable")
                        firebaseCrashlytics.log("ERROR NOT IMPLEMENTED")
                        firebaseCrashlytics.setCustomKey("error_code", 1010)
                        firebaseCrashlytics.setCustomKey("error_desc", throwable.localizedMessage)
                        firebaseCrashlytics.setCustomKey(
                            "cause",
                            (throwable.cause?.toString() ?: ""))
                        firebaseCrashlytics.recordException(throwable)
                    }
                )
            )
        }
    }

    init {
        // Registering as a lifecycle observer here is what lets onDestroy run when the owner is
        // destroyed.
        VootApplication.getAppComponent()?.inject(this)
        lifeCycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Ends the bus subscription and detaches the view model from the binding.
        compositeDisposable?.dispose()
        binding.assetRailViewModel = null
    }
}
