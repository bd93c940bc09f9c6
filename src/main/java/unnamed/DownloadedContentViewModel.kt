/*
 * Builds a flat list of one show's downloads, grouped under season header rows, and publishes it
 * through LiveData. It also posts UI events on the rx bus and registers downloaded assets for DRM.
 * loadSeasons fetches per-season rows on a computation thread and then calls loadEpisodes for each
 * season. Each episode query appends a header and that season's kept episodes to the shared items
 * list, then sets that list on downloads. Because items is only ever appended to, call clearItems
 * before reloading, or rows from the earlier load stay in the list.
 */
package unnamed

import android.text.TextUtils
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventDRMRegistrationFailed
import com.tv.v18.violc.common.rxbus.events.RXEventDRMRegistrationSuccess
import com.tv.v18.violc.common.rxbus.events.RXEventDeleteIconPressed
import com.tv.v18.violc.common.rxbus.events.RXEventRemoveDeleteLayout
import com.tv.v18.violc.common.rxbus.events.RxEventSeriesDeleteClicked
import com.tv.v18.violc.download.SVDataLoadListener
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import com.quanoza.voot.network.VCNetworkManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData

class DownloadedContentViewModel : SVBaseViewModel() {

    /**
     * Can be replaced through setDownloads. getDownloads and getDownloadsData both return
     * whichever instance is current, so observers attached before a swap stop receiving updates.
     */
    private var downloads = MutableLiveData<List<SVDownloadedContentModel>>()
    /**
     * Shared accumulator for all seasons. Each loadEpisodes result appends to it, and the same
     * list instance is set again on downloads.
     */
    private val items = ArrayList<SVDownloadedContentModel>()


    fun publishSeriesDeleteClicked() {
        rxBus.publish(RxEventSeriesDeleteClicked())
    }

    fun loadSeasons(showId: String, showName: String) {
        database!!.downloadedContentDao()
            .getCountOfDownloadsBySeasonNameOrder(showId, appProperties!!.userId().get() ?: "")
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : StartableSingleObserver<List<SeasonDownloadCount>>() {

                override fun onStart() {
                    // Passes the subscription to addDisposable once it starts, so the base view
                    // model tracks it.
                    disposable?.let {
                        addDisposable(it)
                    }
                }

                override fun onSuccess(value: List<SeasonDownloadCount>) {
                    // Runs one episode query per season row. An empty result loads nothing and
                    // leaves downloads unchanged.
                    for (i in value.indices) {
                        loadEpisodes(showId, value.get(i));
                    }
                }
            })
    }

    fun getDownloads(): MutableLiveData<List<SVDownloadedContentModel>> {
        return downloads
    }

    fun getItems(): ArrayList<SVDownloadedContentModel> {
        return items
    }

    fun loadEpisodes(showId: String, item: SeasonDownloadCount) {


        database!!.downloadedContentDao()
            .getEpisodesBySeasonAndShow(
                showId, item.seasonName
                , -1, appProperties!!.userId().get() ?: ""
            )
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                StartableSingleObserver<List<SVDownloadedContentModel>>() {
                override fun onSuccess(value: List<SVDownloadedContentModel>) {
                    // A model built from the season name alone serves as the header row. It is
                    // added even if every episode is later filtered out.
                    items.add(SVDownloadedContentModel(item.seasonName))


                    // Limits each season to one "Shorts" header, inserted just before the first
                    // kept item whose mediaType is CAC, compared case-insensitively.
                    var musicFlag = true
                    for (i in value.indices) {
                        val currentTime = VCNetworkManager.getInstance().getServerDate()
                        // Downloads older than seven days are marked with state 15
                        if ((currentTime - value[i].downloadTime) > 604800000L) {
                            // The state is changed on the in-memory item first, so the check below
                            // already sees it in this pass. The database write runs on the io
                            // scheduler and is not awaited. For example, an item downloaded eight
                            // days before the server date gets state 15 and still stays in the
                            // list, because only state 14 is skipped.
                            value[i].downloadState = 15
                            Completable.fromAction(Action {
                                database!!.downloadedContentDao().update(value[i])
                            }).subscribeOn(Schedulers.io()).subscribe()
                        }
                        if (14 != value[i].downloadState) {
                            if (value[i].mediaType.equals("CAC", true) && musicFlag) {
                                items.add(SVDownloadedContentModel("Shorts"))
                                musicFlag = false
                            }
                            items.add(value[i])
                        }
                    }
                    // Posts the whole accumulated list, including rows from seasons that finished
                    // earlier, as the same list object each time.
                    getDownloadsData().value = items
                }

                override fun onStart() {
                    disposable?.let {
                        addDisposable(it)
                    }
                }

                // Failures are only logged, so no header or episodes are added for this season and
                // downloads is not updated.
                override fun onError(e: Throwable) {
                    AnalyticsTracker
                        .logDownloadError(
                            e,
                            null,
                            showId,
                            null,
                            appProperties!!.userId().get() ?: "",
                            sessionUtils!!.getSessionState().toString()
                        )
                }
            })
    }

    fun getDownloadsData(): MutableLiveData<List<SVDownloadedContentModel>> {
        return downloads
    }

    fun publishBackPressed() {
        rxBus.publish(RXEventBackPressed())
    }

    fun publishRemoveDeleteLayout() {
        rxBus.publish(RXEventRemoveDeleteLayout())
    }

    fun publishDeleteIconPressed() {
        rxBus.publish(RXEventDeleteIconPressed())
    }

    fun registerDrm(asset: SVDownloadedContentModel, downloadUri: String) {
        val contentId = asset.mediaId
        val TAG = asset.fileId

        // The asset's fileId is used as the registration tag. An empty tag or URI publishes a
        // failure at once, without calling the download manager.
        if (TextUtils.isEmpty(TAG) || TextUtils.isEmpty(downloadUri)) {
            rxBus.publish(RXEventDRMRegistrationFailed())
            return
        }
        // contentId!! throws if mediaId is null. The result arrives later through the listener's
        // data code, and the success and failure outcomes are each published on the rx bus.
        downloadManager.registerLocalAsset(TAG, contentId!!, downloadUri, false,
            object : SVDataLoadListener {
                override fun onDataLoaded(dataCode: Int) {
                    if (606 == dataCode)
                    //DRM Registration failed.
                        rxBus.publish(RXEventDRMRegistrationFailed())
                    else
                        rxBus.publish(RXEventDRMRegistrationSuccess())
                }
            })
    }

    fun clearItems() {
        // Empties the accumulator but does not notify downloads. The next loadEpisodes result
        // posts the rebuilt list.
        items.clear()
    }

    fun setDownloads(downloads: MutableLiveData<List<SVDownloadedContentModel>>) {
        this.downloads = downloads
    }
}
