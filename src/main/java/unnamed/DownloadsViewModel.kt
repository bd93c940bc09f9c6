/*
 * Builds the downloads list shown on screen. For each show count, it queries the local download
 * database on the IO scheduler and, on the main thread, adds one UI model per show to a shared
 * list. After each result it republishes a sorted copy through downloadsLiveData, and a generation
 * counter drops results that belong to an older refresh. The remaining methods publish UI events
 * on rxBus, open a season list fragment and register a DRM license.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventDRMRegistrationFailed
import com.tv.v18.violc.common.rxbus.events.RXEventDRMRegistrationSuccess
import com.tv.v18.violc.common.rxbus.events.RXEventDeleteIconPressed
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventOnDeleteClicked
import com.tv.v18.violc.common.rxbus.events.RXEventRemoveDeleteLayout
import com.tv.v18.violc.download.SVDataLoadListener
import com.tv.v18.violc.download.model.SVDownloadUiModel
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import com.quanoza.voot.network.VCNetworkManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DownloadsViewModel:SVBaseViewModel(){
    var downloadsLiveData = MutableLiveData<List<SVDownloadUiModel>>()
    /**
     * Accumulates results from many async callbacks. It is cleared at the start of each refresh
     * and written only from main-thread callbacks.
     */
    private var downloadItems:ArrayList<SVDownloadUiModel> = arrayListOf()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Each refresh increments this counter, and each callback captures the value in effect when
     * its query was made. For example, if refresh 1 captures 1 and refresh 2 starts before refresh
     * 1's query returns, that late callback sees 1 != 2 and adds nothing.
     */
    private var refreshGeneration = 0

    fun reset() {

    }

    fun release() {
    }

    fun refreshDownloads(list:List<ShowDownloadCount>){
        downloadItems.clear()
        val generation = ++refreshGeneration
        for (i in list.indices){
            var downloadCount = list[i]
            // A show with more than one download becomes one grouped entry; any other count
            // becomes a single entry built from its last download. A multi-download show with an
            // empty showId produces no entry at all.
            if(downloadCount.count > 1){
                if(!TextUtils.isEmpty(list[i].showId)){
                database.downloadedContentDao().findAllByShowId(downloadCount.showId,-1
                    ,appProperties.profile.id ?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : StartableSingleObserver<List<SVDownloadedContentModel>>() {
                        override fun onStart() {
                            // Hands the query subscription to addDisposable, so it can be disposed
                            // together with the view model's other work.
                            disposable?.let { this@DownloadsViewModel.addDisposable(it) }
                        }

                        override fun onSuccess(showEpisodes: List<SVDownloadedContentModel>) {
                            if (generation != refreshGeneration) return

                            if(showEpisodes.isNotEmpty()){
                                // The first returned episode stands for the whole show, and the
                                // list size is stored as its count.
                                downloadItems.add(SVDownloadUiModel(showEpisodes.first(),true,showEpisodes.size))
                                // sortedWith returns a new list, so observers get a snapshot,
                                // newest downloadTime first, rather than the mutable list itself.
                                downloadsLiveData.value = downloadItems.sortedWith(ShowEpisodesComparator())
                            }
                        }

                        override fun onError(e: Throwable) {
                            // On failure the show is left out of the list, and the error is logged
                            // with the profile and session ids.
                            AnalyticsTracker.instance.logDownloadError(e, null,null, null, appProperties.profile.id ?: "", sessionUtils.sessionId.toString())
                        }
                    })
                }

            }
            else{
                database.downloadedContentDao().findLastByShowId(list[i].showId,appProperties.profile.id ?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :StartableSingleObserver<SVDownloadedContentModel>(){
                        override fun onStart() {
                        }

                        override fun onSuccess(t: SVDownloadedContentModel) {
                            // Same staleness check as the grouped branch, so results from a
                            // replaced refresh are dropped.
                            if (generation != refreshGeneration) return
                            downloadItems.add(SVDownloadUiModel(t, false, 1))
                            // Downloads older than seven days (by server time) are set to state 15
                            downloadItems.onEach { model ->
                                val diff = VCNetworkManager.getInstance().serverDate - model.downloadsModel.downloadTime
                                // Seven days is 604,800,000 ms.
                                val removalDiff:Long = 7 * DateUtils.DAY_IN_MILLIS
                                // For example, a download made eight days before the server date
                                // gives a diff of about 691,200,000 ms, which is larger, so it is
                                // marked. The loop covers every item collected so far, including
                                // grouped entries, so items may be checked again each time another
                                // result arrives.
                                if(diff > removalDiff) {
                                    model.downloadsModel.downloadState = 15
                                    // The state change is saved in the background as
                                    // fire-and-forget: no disposable is kept and the result is not
                                    // observed.
                                    Completable.fromAction(){ database.downloadedContentDao().update(model.downloadsModel) }
                                        .subscribeOn(Schedulers.io())
                                        .subscribe()
                                }
                            }
                            downloadsLiveData.value = downloadItems.sortedWith(LastDownloadComparator())
                        }

                        // This observer registers its subscription in onSubscribe instead of
                        // onStart.
                        override fun onSubscribe(disposable: Disposable) {
                            super.onSubscribe(disposable)
                            this@DownloadsViewModel.addDisposable(disposable)
                        }

                        override fun onError(e: Throwable) {
                            // Failures are only passed to the superclass, and the show is left out
                            // of the list.
                            super.onError(e)
                        }

                    })
            }
        }

    }

    fun onDeleteClicked() {
        rxBus.publish(RXEventOnDeleteClicked())
    }

    fun onDeleteIconPressed() {
        rxBus.publish(RXEventDeleteIconPressed())
    }

    fun openSeasonList(showId: String, showName:String) {
        // Loads per-season download counts for the show; the result list goes into the fragment's
        // arguments.
        database.downloadedContentDao().getCountOfDownloadsBySeasonNameOrder(showId, appProperties.profile.id ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :StartableSingleObserver<List<SeasonDownloadCount>>(){
                override fun onStart() {
                    disposable?.let { this@DownloadsViewModel.addDisposable(it) }
                }

                override fun onSuccess(t: List<SeasonDownloadCount>) {
                    // The fragment and its tag come from FragmentRegistry under the same key. The
                    // fragment is added with a back-stack entry inside fragment_container.
                    rxBus.publish(
                        RXEventFragmentTransaction
                            (FragmentTransactionModel(
                            SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                            FragmentRegistry.createFragment(10),
                            FragmentRegistry.getTag(10),
                            R.id.fragment_container,
                            bundleOf("seasonList" to t,
                                "showId" to showId,
                                "showName" to showName),
                            false
                            )
                            ))
                }

                // On a query error no navigation happens.
                override fun onError(e: Throwable) {
                }

            })

    }

    fun getDownloadsLiveDataValue():MutableLiveData<List<SVDownloadUiModel>>{
        return downloadsLiveData
    }

    fun onRemoveDeleteLayout(){
        rxBus.publish(RXEventRemoveDeleteLayout())
    }

    /**
     * An empty URI reports failure at once, without calling downloadManager. mediaId must be
     * non-null, because the !! throws otherwise.
     */
    fun registerDrmLicense(asset: SVDownloadUiModel, downloadUri: String) {
        val showId = asset.downloadsModel.mediaId
        val assetId = asset.downloadsModel.fileId

        if (TextUtils.isEmpty(downloadUri)) {
            rxBus.publish(RXEventDRMRegistrationFailed())
            return
        }

        downloadManager.registerLocalAsset(assetId, showId!!, downloadUri, false, object :
            SVDataLoadListener {
            override fun onDataLoaded(status: Int) {
                // 606 reports a failed DRM registration
                if(606 == status){
                    rxBus.publish(RXEventDRMRegistrationFailed())
                } else {
                    // Every status other than 606 is treated as success.
                    rxBus.publish(RXEventDRMRegistrationSuccess())
                }
            }
        })

    }

}
