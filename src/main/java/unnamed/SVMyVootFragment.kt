/*
 * Shows the My Voot trays as a paged RecyclerView fed by SVMyVootViewModel through TrayAdapter.
 * initViews creates the view model, observes responseLiveData and either resubmits trays the view
 * model already holds or requests the first page; loadMore requests later pages by bumping mPage.
 * handleRxEvents reacts to bus events by removing trays, writing continue-watching rows to the
 * database and then re-checking the continue-watching tray on the main thread. onResume chooses
 * between the coach card and the terms prompt and may show the rating dialog once per fragment
 * instance, while onViewRecycled detaches this fragment's observers from recycled rail holders.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Dialog
import android.location.Address
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.layoutmanager.SVCustomLinearLayoutManager
import com.tv.v18.violc.common.rxbus.events.RXDeepLinkAssetFetchCompleteEvent
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventOnContinueWatching
import com.tv.v18.violc.common.rxbus.events.RXRemoveItemEvent
import com.tv.v18.violc.common.rxbus.events.RXShowCoachCard
import com.tv.v18.violc.common.rxbus.events.RXShowTnCDialog
import com.tv.v18.violc.common.rxbus.events.RXStartorStopAutoScroll
import com.tv.v18.violc.dialog.SVDialogListener
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.home.model.SVViewResponse
import com.tv.v18.violc.home.view.viewholder.SVContentRailViewHolder
import com.tv.v18.violc.playback.view.viewholder.SVPlaybackAssetMetaLayoutViewHolder
import com.quanoza.voot.network.VCNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Shows the My Voot trays and handles the continue watching tray and the rate-us prompt.
 */
class SVMyVootFragment : SVBaseFragment(), RecyclerView.RecyclerListener {
    /**
     * Overwritten in onCreate from the arguments bundle; with arguments present but no key,
     * Bundle.getInt gives 0.
     */
    private var columnCount = 1
    /**
     * Assigned in initViews; handleRxEvents, the runnables and the database callbacks all read it,
     * so they must not run before initViews.
     */
    private lateinit var viewModel: SVMyVootViewModel
    /**
     * Stays null when initViews runs without a context, so every use goes through a safe call.
     */
    var adapter: TrayAdapter? = null
    /**
     * Set when the rating dialog is shown and never reset here, so the dialog appears at most once
     * per fragment instance.
     */
    private var dialogShown = false
    lateinit var address: List<Address>

    override fun onStart() {
        super.onStart()
    }

    /**
     * Works out the seconds since the stored last session time, bumps the guest or logged-in
     * counter when the gap exceeds 10 seconds, and reports to Mixpanel. Example: serverDate
     * 1,000,000 ms and last time 985,000 ms give diff 15, which counts as a new session. The
     * stored last session time is only read here.
     */
    private fun trackSessionCount() {

        val date = VCNetworkManager.getInstance().serverDate
        val diff : Long

        // A missing value becomes 0, which sends control to the else branch.
        val lastEventTime = appProperties.lastSessionTime().peekValue() ?: 0L
        if (lastEventTime > 0) {
            val diffParcel : Long = (date - lastEventTime)
            diff = diffParcel / 1000
        } else {
            // With no stored time the gap is set to 11, which passes the diff > 10 check, so the
            // first session is always counted.
            diff = 11L
        }

        // This is read before either counter is incremented, so the reported total is the value
        // before this session. The total is the sum of the guest and logged-in counts, with a
        // missing count taken as 0.
        var totalSession = (appProperties.guestSessionCount().peekValue() ?: 0) + (appProperties.loggedInSessionCount().peekValue() ?: 0)

        // A gap of more than 10 seconds since the last session counts as a new session
        if (!sessionUtils.isLoggedIn()) {
            if (diff > 10) {
                appProperties.guestSessionCount().update((appProperties.guestSessionCount().peekValue() ?: 0) + 1)
            }
        } else {
            if (diff > 10) {
                appProperties.loggedInSessionCount().update((appProperties.loggedInSessionCount().peekValue() ?: 0) + 1)
            }
        }

        // Runs only while attached. The total passed is the pre-increment sum, but the two counts
        // are re-read after the increment: guest 2, logged-in 3, a guest with diff 15 reports
        // total 5, guest 3, logged-in 3.
        context?.let {
            svMixpanelUtil.updateAppSessions(it, "Total user sessions", totalSession, diff.toInt(), appProperties.guestSessionCount().peekValue() ?: 0, appProperties.loggedInSessionCount().peekValue() ?: 0)
        }
    }


    /**
     * Loads every continue-watching row for the current user, using an empty id if none is stored,
     * on the io scheduler. Only when exactly one row exists is the tray from continueWatchingUtils
     * inserted at its trayPosForMP, and only if the adapter does not already hold a tray with that
     * id there.
     */
    private fun addContinueWatchingTray() {
        SvLogger.d(TAG, "Adding continue watching tray when size = 1")

        database.continueWatchingDao().getAll(appProperties.userId().peekValue() ?: "", -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : StartableSingleObserver<List<ContinueWatchingEntity>>() {
                    override fun onSuccess(list: List<ContinueWatchingEntity>) {
                        try {
                            if (list.size == 1) {
                                continueWatchingUtils.continueWatchingTray()?.let {
                                    val tray = adapter?.getTrayItem(it.trayPosForMP)
                                    val continueWatchingTrayId = tray?.trayId ?: ""
                                    // The comparison is case-sensitive; a missing adapter tray
                                    // gives an empty id, so insertion goes ahead unless the tray
                                    // id itself is empty.
                                    if (!continueWatchingTrayId.equals(it.trayId, false)) {
                                        // The view model list is changed first and the adapter is
                                        // then told of an insertion at the same position, so both
                                        // agree on indexes.
                                        viewModel.insertTray(it, it.trayPosForMP)
                                        adapter?.notifyItemInserted(it.trayPosForMP)
                                    }
                                }

                            }

                        } catch (e: Exception) {
                            // Any exception is printed and swallowed, so the disposal below still
                            // runs.
                            e.printStackTrace()
                        }
                        // The subscription is disposed after its single result, on success and on
                        // error alike.
                        disposable?.dispose()
                    }

                    override fun onStart() {

                    }

                    // The error path prints the error and disposes without touching the tray list.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                        disposable?.dispose()
                    }
                })
    }

    private fun loadMyVootTrays() {
        // The page number is appended straight to the view name, so mPage 2 requests "my-voot2".
        // The subscription is kept in eventDisposable.
        val disposable = ContentManager2().fetchView("my-voot${mPage}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(ObservableErrorLogger)
                .subscribe({
                    // Responses with null or empty trays are dropped, so the LiveData observer
                    // does not fire for them.
                    if (!it.trays.isNullOrEmpty()) {
                        viewModel.responseLiveData.postValue(it)
                    }
                }, ErrorLogger)

        eventDisposable = disposable
    }

    /**
     * Posted with a 500 ms delay after each response; reveals the list that initViews left
     * INVISIBLE and hides the spinner.
     */
    private class ShowRailRunnable(private val fragment: SVMyVootFragment): Runnable {
        override fun run() {
            fragment.dataBinder.fragRvList.visibility = View.VISIBLE
            fragment.showProgress(false)
        }
    }
    /**
     * Reads the Mixpanel string tweak, defaulting to "0"; each page request sends the value as the
     * "variant" parameter.
     */
    fun getVariant(): String {
        val tweak = MixpanelAPI.stringTweak(
                "ENABLE_MULTI_VARIANT_CMS",
                "0")
        SvLogger.d(TAG, "current tweak is ${tweak.get()}")
        return tweak.get()

    }
    /**
     * Hiding uses GONE, so the spinner gives up its layout space.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            this.dataBinder.progress.visibility = View.VISIBLE
        } else {
            this.dataBinder.progress.visibility = View.GONE
        }
    }

    /**
     * The index passed in is only a starting value; run recomputes it before use.
     */
    private class RemoveTrayRunnable(private var index: Int, private val trayItem: SVTraysItem, private val fragment: SVMyVootFragment): Runnable {
        override fun run() {
            // The tray list may have changed before this ran, so look the index up again
            index = (fragment.viewModel.responseLiveData.value as SVViewResponse?)?.trays?.indexOf(trayItem)
                    ?: -1
            // If the tray is no longer in the list, nothing is removed.
            if (index != -1) {
                fragment.viewModel.removeTrayAt(index)
                fragment.adapter?.notifyItemRemoved(index)
            }
        }
    }

    /**
     * Dispatches on the event's class; event types not listed are ignored.
     */
    override fun handleRxEvents(event: Any) {
        when(event){
            is RXRemoveItemEvent->{
                val trayItem  = event.trayItem
                trayItem?.let {
                    // indexOf relies on SVTraysItem equality; a tray not found gives -1 and
                    // nothing is posted.
                    val index = (viewModel.responseLiveData.value as SVViewResponse?)?.trays?.indexOf(trayItem)
                            ?: -1
                    if (index != -1) {
                        // The removal runs in a later main-thread message rather than inside this
                        // handler, which is why RemoveTrayRunnable looks the index up again.
                        dataBinder.fragRvList.post(RemoveTrayRunnable(index, trayItem, this))
                    }
                }
            }

            is RXErrorEvent ->{
                when(event.eventType){
                    // Only event type 1115 shows a toast, offset 100 from the bottom; every other
                    // error type is ignored.
                    1115 -> {
                        context?.let {
                            SVUtils.showCustomToast("Something went wrong", yOffset = 100, context = it)
                        }
                    }
                    else -> {}
                }
            }
            is RXDeepLinkAssetFetchCompleteEvent -> {
                // A finished deep-link asset fetch only hides the spinner.
                showProgress(false)
            }
            is RXEventOnContinueWatching -> {
                when (event.state) {
                    // State 3 writes a row built from the content and re-checks the tray once the
                    // insert succeeds; null content does nothing.
                    3 -> {
                        event.content?.let {
                            database.continueWatchingDao()
                                    .insert(continueWatchingUtils.createContinueWatchingItem(it))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : StartableSingleObserver<Long>() {
                                        override fun onSuccess(t: Long) {
                                            addContinueWatchingTray()
                                            disposable?.dispose()
                                        }

                                        override fun onStart() {

                                        }

                                        override fun onError(e: Throwable) {
                                            super.onError(e)
                                            e.printStackTrace()
                                            disposable?.dispose()
                                        }
                                    })
                        }
                    }
                    5 -> {
                        // State 5 re-checks the tray without writing to the database.
                        addContinueWatchingTray()
                    }
                    // removed through a feed card's options (RemoveContinueWatchingDialog), as ViewAllFragment does; the rail then reloads
                    2 -> event.content?.let {
                        // After the delete, state 5 is published, which comes back into the state
                        // 5 branch above for every subscriber of this handler.
                        database.continueWatchingDao().delete(continueWatchingUtils.toEntity(it)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe({ rxBus.publish(RXEventOnContinueWatching(5, null)) }, Throwable::printStackTrace)
                    }
                    else -> {

                    }
                }
            }
            }
        }

    /**
     * Only reads the column count; views and the view model are set up later in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }

    override fun initViews(view: View) {

        // Scoped to the fragment, so the view model and its loaded trays outlive a destroyed and
        // recreated view.
        viewModel = ViewModelProviders.of(this).get(SVMyVootViewModel::class.java)
        dataBinder.renderTrayViewModel = viewModel
        // Hidden until ShowRailRunnable runs, so the list appears only once data is in.
        dataBinder.fragRvList.visibility = View.INVISIBLE
        adapter = context?.let { TrayAdapter(this, viewLifecycleOwner) }
        adapter?.hasNewTrays = true

        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            // Cleared on every response, whether or not it has trays.
            isDataLoading = false
            if (itemPerPage == 1) {
                // itemPerPage is set from the first response that has trays, only while it still
                // holds its default of 1.
                if ((it.trays?.size ?: 0) >= 1) {
                    // Example: a first response with 10 trays sets itemPerPage to 10; later
                    // responses leave it unchanged.
                    itemPerPage = it.trays?.size ?: 1
                }
            }
            // The total tray count from the response is stored for pagination.
            mTotalItem = it.trayCount
            adapter?.submitList(it.trays)
            // Every response schedules its own reveal 500 ms later.
            dataBinder.fragRvList.postDelayed(ShowRailRunnable(this), 500)
        })

        // Runs on each view creation, not only the first.
        trackSessionCount()

        dataBinder.fragRvList.layoutManager = SVCustomLinearLayoutManager(context)
        dataBinder.fragRvList.adapter = adapter

        val linearLayoutManager = dataBinder.fragRvList.layoutManager as LinearLayoutManager
        // The pagination listener gets the layout manager set just above, so it must be built
        // after that assignment.
        mPaginationListener = PaginationImpl(linearLayoutManager)

        // When trays are already held, they are resubmitted with no network call; LiveData also
        // hands the current value to the new observer when it becomes active, which schedules the
        // reveal.
        if (viewModel.responseLiveData.value != null && (viewModel.responseLiveData.value as SVViewResponse?)?.trays?.isEmpty() == false) {
            adapter?.submitList((viewModel.responseLiveData.value as SVViewResponse?)?.trays)
            dataBinder.fragRvList.setRecyclerListener(this)

        } else {
            // The first request has no "page" key, unlike loadMore.
            showProgress(true)
            val map = HashMap<String, String>()
            map.put("responseType","common")
            // The premiumTrays flag is sent only for premium users.
            if (sessionUtils.isPremiumUser()){
                map.put("premiumTrays", "true")
            }
            map.put("variant", getVariant())
            viewModel.loadView("my-voot","my-voot", map)
            // The recycler listener is set in both branches, so onViewRecycled always gets
            // holders.
            dataBinder.fragRvList.setRecyclerListener(this)
        }
    }

    /**
     * mPage is incremented before the request is built, so the "page" sent is the new value.
     */
    override fun loadMore() {
        val map = HashMap<String, String>()
        map.put("responseType","common")
        if (sessionUtils.isPremiumUser()){
            map.put("premiumTrays", "true")
        }
        mPage =  mPage + 1
        map.put("page",mPage.toString())
        map.put("variant", getVariant())
        viewModel.loadView("my-voot","my-voot", map)

    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_my_voot
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    /**
     * Casts the base class binding; anything other than FragmentMyVootBinding throws here.
     */
    override fun getDataBinder(): FragmentMyVootBinding {
        return super.getDataBinder() as FragmentMyVootBinding
    }


    override fun onDestroy() {
        super.onDestroy()


        // Episode subscriptions are cleared after super.onDestroy.
        adapter?.clearEpisodeSubscriptions()
    }

    override fun onDestroyView() {
        // The adapter is detached while the listener is still set, so onViewRecycled detaches the
        // rail observers before the listener is cleared.
        dataBinder.fragRvList.adapter = null
        dataBinder.fragRvList.setRecyclerListener(null)
        // The layout manager is detached before super.onDestroyView as well.
        dataBinder.fragRvList.layoutManager = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The coach card takes precedence; the terms prompt is considered only when the card is
        // not published.
        val coachCardConfig = configHelper.getCoachCardConfig()
        if(coachCardConfig!=null && coachCardConfig.isCoachCardEnabled() && sessionUtils.getBoolean("navbarCoachmark", true) ) {
            rxBus.publish(RXShowCoachCard("navbarCoachmark", 0f, 0f))
        }else{

            if (!VootApplication.isTncDialogShown() && !VootApplication.isTncAccepted()) {
                rxBus.publish(RXShowTnCDialog())
                // The shown flag is set right after publishing, so later resumes skip the prompt
                // while it holds.
                VootApplication.setTncDialogShown(true)

            }
        }
        try {
            // The config is JSON with frequency, dialog_message and button texts; a missing
            // frequency becomes 0, which any counter meets.
            val frequencyData = appProperties.rateUsConfig().peekValue()
            if (!TextUtils.isEmpty(frequencyData)) {
                val frequencyObj = JSONObject(frequencyData)
                val  frequency = frequencyObj.optInt("frequency")

                // Example: frequency 5 and a counter of 5 make the user eligible; a counter of 4
                // does not.
                if ((appProperties.rateUsCounter().peekValue() ?: 0) >= frequency) {
                    appProperties.rateUsEligible().update(true)
                    if (appProperties.rateUsEligible().peekValue() ?: false) {
                        // A missing responded flag counts as not responded.
                        if ((appProperties.rateUsResponded().peekValue()?.not() ?: true) && !dialogShown) {
                            dialogShown = true
                            val dialogMsg = frequencyObj.optString("dialog_message")
                            val positiveMsg = frequencyObj.optString("positive_btn_msg")
                            val negativeMsg = frequencyObj.optString("negative_btn_msg")
                            // lifecycleActivity!! throws when there is no activity; the exception
                            // is caught below.
                            dialogUtils.showStoreOrFeedbackDialog(
                                    dialogId = 114,
                                    context = lifecycleActivity!!,
                                    positiveBtnText = if (TextUtils.isEmpty(positiveMsg)) getString(R.string.like_us) else positiveMsg,
                                    negativeBtnText = if (TextUtils.isEmpty(negativeMsg)) getString(R.string.suggest_improvment) else negativeMsg,
                                    dialogListener =object : SVDialogListener {
                                        override fun onNegativeButtonClicked(dialogId: Int, dialog: Dialog, message: java.util.HashMap<String, String>) {
                                            // Either button sets responded, so the dialog is never
                                            // offered again.
                                            appProperties.rateUsResponded().update(true)
                                            mixpanelEvent.trackRateUsResponse(isRated = false)
                                        }

                                        override fun onPositiveButtonClicked(dialogId: Int, dialog: Dialog, message: java.util.HashMap<String, String>) {
                                            appProperties.rateUsResponded().update(true)
                                            mixpanelEvent.trackRateUsResponse(isRated = true)

                                        }
                                    },
                                    titleRes = R.string.title_rating,
                                    message = if (TextUtils.isEmpty(dialogMsg)) getString(R.string.voot_experience) else dialogMsg)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
        // onResume and onPause publish the same event with opposite first arguments, both with
        // isFromTab true.
        rxBus.publish(RXStartorStopAutoScroll(false, isFromTab = true))
    }

    override fun onPause() {
        super.onPause()
        rxBus.publish(RXStartorStopAutoScroll(true, isFromTab = true))
    }

    /**
     * For each rail holder type, removes observers owned by this fragment from the holder's view
     * model LiveData and mostly empties the nested adapter. The first matching branch wins, so a
     * holder type that extends one listed above would take that earlier branch.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when {
            holder is HeroCarouselViewHolder -> {
                val heroCarouselHolder = holder as HeroCarouselViewHolder
                heroCarouselHolder.binding.viewModel?.assetModels?.removeObservers(this)
                heroCarouselHolder.adapter.submitList(null)
                // The view model is also cleared from the binding, so the next bind must set a new
                // one.
                heroCarouselHolder.binding.viewModel = null
            }
            holder is SVContentRailViewHolder -> {
                val contentViewHolder = holder as SVContentRailViewHolder
                contentViewHolder.binding.viewModel?.assetsLiveData?.removeObservers(this)
                contentViewHolder.adapter.submitList(null)
            }
            holder is OriginalRailViewHolder -> {
                val originalHolder = holder as OriginalRailViewHolder
                originalHolder.binding.viewModel?.assetLiveData?.removeObservers(this)
                originalHolder.adapter.submitList(null)
            }
            holder is GenreRailViewHolder -> {
                val genreRailViewHolder = holder as GenreRailViewHolder
                genreRailViewHolder.binding.viewModel?.assetLiveData?.removeObservers(this)
                genreRailViewHolder.adapter.submitList(null)
            }
            holder is FeaturedRailViewHolder -> {
                val featuredRailViewHolder = holder as FeaturedRailViewHolder
                featuredRailViewHolder.binding.viewModel?.assetModelData?.removeObservers(this)
                featuredRailViewHolder.binding.viewModel?.selectedAssetData?.removeObservers(this)
                // The three text fields are blanked so a recycled holder does not show the
                // previous tray's text.
                featuredRailViewHolder.binding.vhTvFeaturedTitle.text = ""
                featuredRailViewHolder.binding.vhTvFeaturedMsg.text = ""
                featuredRailViewHolder.binding.vhTvFeaturedMetadata.text = ""
                featuredRailViewHolder.adapter.submitList(null)
                featuredRailViewHolder.binding.viewModel = null
            }
            holder is TrayViewHolder3 -> {
                val trayViewHolder3 = holder as TrayViewHolder3
                trayViewHolder3.trayBinding.viewModel?.assetsLiveData?.removeObservers(this)
                trayViewHolder3.adapter.submitList(null)
            }
            holder is InteractiveShowRailViewHolder -> {
                val interactiveShowRailViewHolder = holder as InteractiveShowRailViewHolder
                interactiveShowRailViewHolder.binding.viewModel?.assetData?.removeObservers(this)
                interactiveShowRailViewHolder.adapter.submitList(null)
            }
            holder is HomeRailViewHolder -> {
                val homeRailViewHolder = holder as HomeRailViewHolder
                homeRailViewHolder.binding.viewModel?.assetData?.removeObservers(this)
                homeRailViewHolder.adapter.submitList(null)
            }
            holder is CacRailViewHolder -> {
                val cacRailViewHolder = holder as CacRailViewHolder
                cacRailViewHolder.binding.viewModel?.assetsLiveData?.removeObservers(this)
                cacRailViewHolder.adapter.submitList(null)
            }
            // Nothing is cleaned up for this holder type.
            holder is TrayViewHolder -> {
            }
            holder is InteractiveRailViewHolder -> {
                val interactiveRailViewHolder = holder
                interactiveRailViewHolder.binding.viewModel?.assetData?.removeObservers(this)
                interactiveRailViewHolder.adapter.submitList(null)
            }
            // Sponsor and playback meta holders only lose their observers; their adapters are left
            // as they are.
            holder is SponsorAdTrayHolder -> {
                val editorialTrayViewModel = holder.binding.viewModel
                editorialTrayViewModel?.editorialTrayAssets?.removeObservers(this)
            }
            holder is SVPlaybackAssetMetaLayoutViewHolder -> {
                val assetsThumbRailViewModel = holder.binding.viewModel
                assetsThumbRailViewModel?.assets?.removeObservers(this)
            }

            holder is ExtraRailViewHolder -> {
                val extraRailViewHolder = holder
                extraRailViewHolder.binding.viewModel?.assetModelData?.removeObservers(this)
                extraRailViewHolder.adapter.submitList(null)

            }
            // Only the observers are removed; the nested list is kept.
            holder is GridWithMetaRailViewHolder -> {
                val gridWithMetaRailViewHolder = holder

                gridWithMetaRailViewHolder.binding.viewModel?.assetData?.removeObservers(this)

            }
            else -> {

            }
        }
    }

    companion object {
         var TAG: String = SVMyVootFragment::class.java.simpleName
        /**
         * Key read in onCreate for the column count.
         */
        const val ARG_COLUMN_COUNT = "column-count"
    }

    @TargetApi(23)
    private fun noOpApi23() {}
    /**
     * Used in doOnError in loadMyVootTrays, while ErrorLogger is the subscribe error handler, so
     * one failure is printed twice.
     */
    object ObservableErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
    object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

}
