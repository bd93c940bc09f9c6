/*
 * Keeps an in-memory queue of download models and mirrors it into a database table. Each row is
 * keyed by the model's id and tagged with the current queue owner id. Adding, removing and
 * updating change the list right away, while the matching row write runs in the background on the
 * io scheduler. loadQueueFromDatabase rebuilds the list from the owner's stored rows and then
 * notifies the caller through the callback. Parcelling carries no list contents, so a queue
 * recreated from a parcel starts empty.
 */
package com.tv.v18.violc.download

import android.os.Parcel
import android.os.Parcelable
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.database.SVDatabase
import com.tv.v18.violc.download.callbacks.OnQueueFetched
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import javax.inject.Inject
import unnamed.UserPreferences as AppProperties
import unnamed.BaseSingleObserver
import unnamed.Logger

class SVDownloadQueue() : LinkedList<SVDownloadedContentModel>(), Parcelable {

    @Inject
    lateinit var database: SVDatabase
    @Inject
    lateinit var appProperties: AppProperties

    constructor(parcel: Parcel) : this() {}

    init {
        // Runs for every construction, including the parcel constructor; when getAppComponent
        // returns null, database and appProperties are left unset.
        VootApplication.getAppComponent()?.inject(this)
    }

    /**
     * Adds the model unless the head of the queue already holds a model with the same id
     */
    private fun addIfNotHead(model: SVDownloadedContentModel) {
        // Only the head is compared, so repeats further back are still added; e.g. stored rows B,
        // A, A give the list B, A, A, while A, B, A give A, B.
        if (peek() == null || peek().uniqueId != model.uniqueId) add(model)
    }

    /**
     * A null id is stored as the text "NULL", and the owner id matches the filter that
     * loadQueueFromDatabase uses.
     */
    private fun createQueueItem(model: SVDownloadedContentModel, state: Int) = SVDownloadQueueItem(model.uniqueId
            ?: "NULL", state, appProperties.queueOwnerId().get())

    override fun add(element: SVDownloadedContentModel): Boolean {
        Logger.d("SVDownloadQueue", "add called")
        Logger.d("SVDownloadQueue", "adding to db" + element.uniqueId + " with state =" + element.downloadState)
        // The insert always stores state 0, whatever the element's downloadState is, and the list
        // add below does not wait for the insert to finish.
        Completable.fromAction {
            database.downloadQueueDao().insert((SVDownloadQueueItem(element.uniqueId
                    ?: "NULL", 0, appProperties.queueOwnerId().get())))
        }.subscribeOn(Schedulers.io()).subscribe()
        Logger.d("SVDownloadQueue", "db after adding" + element.uniqueId)
        return super.add(element)
    }

    override fun remove(element: SVDownloadedContentModel): Boolean {
        Logger.d("SVDownloadQueue", "remove called")
        Logger.d("SVDownloadQueue", "deleting from db" + element.uniqueId + " with state =" + element.downloadState)
        // The row to delete is built from the element's id, its current downloadState and the
        // current owner id.
        Completable.fromAction {
            database.downloadQueueDao().delete(createQueueItem(element, element.downloadState))
        }.subscribeOn(Schedulers.io()).subscribe()
        Logger.d("SVDownloadQueue", "db after deleting" + element.uniqueId)
        return super.remove(element)
    }

    fun updateInQueue(model: SVDownloadedContentModel?) {
            // A null model does nothing; if the update fails, ErrorLogConsumer prints the error
            // and the list is left unchanged, because doOnComplete runs only on success.
            model?.let {
                // The row is updated on the io thread before the in-memory copies are replaced on
                // the main thread.
                Completable.fromAction {
                    database.downloadQueueDao().update(createQueueItem(it, it.downloadState))
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                    // replace every queued model that has the same id
                    for (index in 0 until size) {
                        if (this[index].uniqueId == it.uniqueId) {
                            set(index, it)
                        }
                    }
                }.subscribe(NoOpAction, ErrorLogConsumer)
            }
    }

    fun loadQueueFromDatabase(callback: OnQueueFetched) {
        // Only rows for the current owner id are read, and the result is delivered on the main
        // thread.
        database.downloadQueueDao()
                .getAllItemsInQueue(appProperties.queueOwnerId().get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSingleObserver<List<SVDownloadQueueItem>>() {
                    override fun onSuccess(serviceList: List<SVDownloadQueueItem>) {
                        try {
                            // An empty result skips the loop and still reaches
                            // onQueueFetchSuccess.
                            for (index in 0..serviceList.size - 1) {
                                Logger.d("SVDownloadQueue", "populating database item @ position " + index + " " + serviceList[index].uniqueId + " with state =" + serviceList[index].state)
                                val model = SVDownloadedContentModel(serviceList[index].uniqueId)
                                model.downloadState = serviceList[index].state
                                // addIfNotHead goes through add, so each loaded model is also
                                // inserted into the database again with state 0.
                                addIfNotHead(model)
                            }
                            // Any exception while building the models is printed and skips this
                            // callback.
                            callback.onQueueFetchSuccess()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The subscription is disposed after both success and error.
                        disposable?.dispose()

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                        disposable?.dispose()
                    }

                    override fun onStart() {}
                })
    }

    fun printDownloadQueueList() {}

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing is written here and the parcel constructor reads nothing, so queued models are not
     * carried across a parcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {}
    class ParcelCreator : Parcelable.Creator<SVDownloadQueue> {
        override fun createFromParcel(parcel: Parcel): SVDownloadQueue {
            return SVDownloadQueue(parcel)
        }

        override fun newArray(i: Int): Array<SVDownloadQueue?> {
            return arrayOfNulls(i)
        }
    }

}
