/*
 * Binds one row of the downloads list and keeps it in step with download events from a bus.
 * onBindData fills the title, image and metadata from either a UI model or a downloaded-content
 * model. It then calls subscribeDownloadEvents with the row's media and show ids, and that call
 * replaces any earlier subscription. Each matching download event is routed by its numeric state
 * to a branch that toggles the progress, queue, failure and forward views. Event-driven view
 * changes are posted to the main looper, so they run on the UI thread in the order they were
 * posted, whatever thread the bus delivers on.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.rxbus.events.RXClickEventDownloadFinish
import com.tv.v18.violc.common.rxbus.events.RXEventDownload
import com.tv.v18.violc.download.SVNotificationAction
import com.tv.v18.violc.download.model.SVDownloadUiModel
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.ViewModelProviders

/**
 * Posted lambdas read listItemDownloadsBinding when they run, not when they are posted, so a
 * reassigned binding receives any updates still queued.
 */
class DownloadViewHolder(var listItemDownloadsBinding: DownloadItemBinding,
                         var listener: SVNotificationAction) : SVBaseViewHolder(listItemDownloadsBinding) {
    val binding get() = listItemDownloadsBinding
    var progress: Int = 0
    /**
     * Set to true by a finish-click for this row's media id. Nothing in this class sets it back to
     * false, so once it is true, showPausedState does nothing again for this holder, even after a
     * rebind.
     */
    var isPaused = false
    /**
     * Holds the single bus subscription. Clearing it on each subscribe call stops a recycled
     * holder from reacting to events for the item it showed before.
     */
    private val disposables = CompositeDisposable()
    /**
     * Every event-driven view change goes through this handler, so the tasks run one after another
     * in posting order.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    val itemHeight = 390

    /**
     * Passes the application context to the listener, not the row's view context.
     */
    private fun onDownloadFinishClicked(e: RXClickEventDownloadFinish) {
        listener.onNotificationAction(e.mediaId, e.showId, VootApplication.getAppContext())
    }

    /**
     * Events for other media ids return at once, and so does every event on a show-type row, so
     * only single-item rows react. Codes not listed in the when change nothing beyond the debug
     * log.
     */
    private fun updateDownloadState(e: RXEventDownload, currentMediaId: String, currentShowId: String, isShowType: Boolean) {
        if (e.mediaId != currentMediaId || isShowType) return
        SvLogger.logDebugWithTag("DownloadViewHolder $currentMediaId", e.eventDownload.toString())
        when (e.eventDownload) {
            6 -> {
                mainHandler.post {
                    listItemDownloadsBinding.vhIvDownloadFailed.visibility = View.GONE
                    listItemDownloadsBinding.vhTvFailedMeta.visibility = View.GONE
                    listener.onDownloadComplete(listItemDownloadsBinding.root, currentMediaId, currentShowId)
                }
                // This is posted after the task above, so the failure views are hidden and the
                // listener is told before progress and queue are hidden.
                showCompletedState(isShowType, currentMediaId, currentShowId)
            }
            // Does the same as code 6, except that it also hides the queue icon before the
            // listener is notified.
            11 -> {
                mainHandler.post {
                    listItemDownloadsBinding.vhIvDownloadFailed.visibility = View.GONE
                    listItemDownloadsBinding.ivQueue.visibility = View.GONE
                    listItemDownloadsBinding.vhTvFailedMeta.visibility = View.GONE
                    listener.onDownloadComplete(listItemDownloadsBinding.root, currentMediaId, currentShowId)
                }
                showCompletedState(isShowType, currentMediaId, currentShowId)
            }
            // Codes 5 and 16 share one look: progress hidden, failure icon and download_failed
            // text shown, queue hidden.
            5, 16 -> {
                mainHandler.post {
                    listItemDownloadsBinding.progress.visibility = View.GONE
                    listItemDownloadsBinding.vhTvFailedMeta.text = listItemDownloadsBinding.root.context.getString(R.string.download_failed)
                    listItemDownloadsBinding.vhIvDownloadFailed.visibility = View.VISIBLE
                    listItemDownloadsBinding.vhTvFailedMeta.visibility = View.VISIBLE
                    listItemDownloadsBinding.ivQueue.visibility = View.GONE
                }

            }
            // Matches the 5/16 branch but shows the download_expired text.
            15 -> {
                mainHandler.post {
                    listItemDownloadsBinding.progress.visibility = View.GONE
                    listItemDownloadsBinding.vhIvDownloadFailed.visibility = View.VISIBLE
                    listItemDownloadsBinding.vhTvFailedMeta.text = listItemDownloadsBinding.root.context.getString(R.string.download_expired)
                    listItemDownloadsBinding.vhTvFailedMeta.visibility = View.VISIBLE
                    listItemDownloadsBinding.ivQueue.visibility = View.GONE
                }
            }
            4 -> {
                mainHandler.post {
                    listItemDownloadsBinding.vhIvDownloadFailed.visibility = View.GONE
                    listItemDownloadsBinding.vhTvFailedMeta.visibility = View.GONE
                }
                // The paused look only applies while isPaused is false. Once a finish-click has
                // set it, this branch only hides the failure views.
                showPausedState(currentMediaId, currentShowId, e)
            }
            3 -> {
                mainHandler.post {
                    listItemDownloadsBinding.vhIvDownloadFailed.visibility = View.GONE
                    listItemDownloadsBinding.vhTvFailedMeta.visibility = View.GONE
                }
                // Leaves progress unchanged when the event's totalSize is 0.
                updateProgress(e)
            }
            // Shows the queue icon alone; progress and both failure views are hidden.
            2 -> {

                mainHandler.post {
                    listItemDownloadsBinding.progress.visibility = View.GONE
                    listItemDownloadsBinding.vhIvDownloadFailed.visibility = View.GONE
                    listItemDownloadsBinding.vhTvFailedMeta.visibility = View.GONE
                    listItemDownloadsBinding.ivQueue.visibility = View.VISIBLE
                }
            }
            9 -> {
                mainHandler.post {
                    listItemDownloadsBinding.vhIvDownloadFailed.visibility = View.GONE
                    listItemDownloadsBinding.vhTvFailedMeta.visibility = View.GONE
                }
                // Changes the icon inside the progress widget rather than showing the separate
                // ivQueue view.
                setProgressIcon(R.drawable.ic_queue)
            }
        }
    }

    /**
     * Hides progress and queue. For a show-type row it also shows the forward icon.
     */
    private fun showCompletedState(isShowType: Boolean, currentMediaId: String, currentShowId: String) {
        mainHandler.post {
            listItemDownloadsBinding.progress.visibility = View.GONE
            listItemDownloadsBinding.ivQueue.visibility = View.GONE
            if (isShowType) {
                listItemDownloadsBinding.ivGoToEpisodes.setImageResource(R.drawable.ic_forward_white)
                listItemDownloadsBinding.ivGoToEpisodes.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Nothing is posted when totalSize is 0, which also avoids dividing by zero. A computed value
     * of 0 shows the queue icon instead of the progress view.
     */
    private fun updateProgress(e: RXEventDownload) {
        if (e.totalSize != 0L) {
            // Long division truncates: 999 of 1000 bytes gives 99, and 250 of 1000 gives 25.
            val progress = e.downloadedBytes * 100 / e.totalSize
            mainHandler.post {
                listItemDownloadsBinding.ivGoToEpisodes.visibility = View.GONE
                if (progress > 0) {
                    listItemDownloadsBinding.progress.visibility = View.VISIBLE
                    listItemDownloadsBinding.ivQueue.visibility = View.GONE
                    // The value is already a whole number, so the trip through Double and round
                    // only converts it to Int.
                    listItemDownloadsBinding.progress.setProgress(Math.round(progress.toDouble()).toInt())
                    // The icon is looked up by id inside the progress view and set to the download
                    // icon on every update.
                    val progressDrawable = listItemDownloadsBinding.progress.findViewById<AppCompatImageView>(R.id.progress_drawable)
                    progressDrawable.setImageResource(R.drawable.down_icon)
                } else {
                    listItemDownloadsBinding.ivQueue.visibility = View.VISIBLE
                    listItemDownloadsBinding.progress.visibility = View.GONE
                }
            }
        }
    }

    private fun setProgressIcon(drawableId: Int) {
        mainHandler.post {
            listItemDownloadsBinding.progress.setIcon(drawableId, 0)
        }
    }

    /**
     * Uses the event's own progress when it is non-zero. Otherwise it derives a percent from
     * bytes, or uses 0 when totalSize is also 0. Example: progress 0, downloadedBytes 300,
     * totalSize 1200 gives 25.
     */
    private fun showPausedState(currentMediaId: String, currentShowId: String, e: RXEventDownload) {
        if (!isPaused) {
            val progress = if (e.progress != 0) e.progress.toLong()
            else if (e.totalSize != 0L) e.downloadedBytes * 100 / e.totalSize
            else 0L

            mainHandler.post {
                // mProgressDrawable may be null. The safe call then skips the pause icon, but the
                // progress value and queue visibility are still set.
                val progressDrawable = listItemDownloadsBinding.progress.mProgressDrawable
                progressDrawable?.setImageResource(R.drawable.ic_pause)
                listItemDownloadsBinding.progress.setProgress(Math.round(progress.toDouble()).toInt())
                listItemDownloadsBinding.ivQueue.visibility = View.GONE
            }
        }
    }

    /**
     * Not posted to the handler, so callers must already be on the main thread.
     */
    private fun updateCheckBox(isChecked: Boolean) {
        listItemDownloadsBinding.checkBox.setImageResource(if (isChecked) R.drawable.ic_checked_cb else R.drawable.ic_unchecked_cb)
    }

    /**
     * mediaId, showId and isShowType are captured by the lambda, so events are matched only
     * against the ids from the latest call.
     */
    fun subscribeDownloadEvents(mediaId: String, showId: String, isShowType: Boolean) {
        disposables.clear()
        val events = rxBus.toObservable().share()

        // Any event type other than the two checked below is ignored.
        disposables.add(events.subscribe { event ->
            when (event) {
                is RXEventDownload -> updateDownloadState(event, mediaId, showId, isShowType)
                is RXClickEventDownloadFinish -> {
                    if (event.mediaId == mediaId) {
                        onDownloadFinishClicked(event)
                        // Only the holder bound to the clicked media id forwards the click and
                        // sets isPaused.
                        isPaused = true
                    }
                }
            }
        })
    }

    /**
     * Throws if the row's context is not a FragmentActivity. The view model is scoped to the
     * activity, so every row in it shares one instance. Data of any other type only sets the view
     * model, which leaves the previous item's views and subscription in place.
     */
    override fun <T> onBindData(data: T) {
        val activity = listItemDownloadsBinding.root.context as FragmentActivity
        listItemDownloadsBinding.viewModel = ViewModelProviders.of(activity).get(FragmentTransactionViewModel::class.java)

        when (data) {
            is SVDownloadUiModel -> {
                val ctx = listItemDownloadsBinding.root.context
                // Show rows display the show image and an episode count, with no play icon and no
                // progress or failure views.
                if (data.isShowType) {
                    listItemDownloadsBinding.episodeTitle.text = data.downloadsModel.mediaName
                    val url = svContentManager.imageBaseUrl(ctx, "16x9") + data.downloadsModel.showImgURL
                    ImageLoader.load(listItemDownloadsBinding.root.rootView, url, listItemDownloadsBinding.vhDownloadImage)
                    listItemDownloadsBinding.playIcon.visibility = View.GONE
                    listItemDownloadsBinding.playIconBg.visibility = View.GONE
                    // The count is passed twice: once to choose the plural form and once as the
                    // format argument.
                    listItemDownloadsBinding.episodeMetadata.text = listItemDownloadsBinding.root.resources.getQuantityString(R.plurals.number_of_episodes, data.totalEpisodes, data.totalEpisodes)
                    listItemDownloadsBinding.progress.visibility = View.GONE
                    listItemDownloadsBinding.vhIvDownloadFailed.visibility = View.GONE
                    listItemDownloadsBinding.vhTvFailedMeta.visibility = View.GONE
                    // The forward icon appears only for shows with more than one episode; one or
                    // zero hides it.
                    if (data.totalEpisodes > 1) {
                        listItemDownloadsBinding.ivGoToEpisodes.setImageResource(R.drawable.ic_forward_white)
                        listItemDownloadsBinding.ivGoToEpisodes.visibility = View.VISIBLE
                    } else {
                        listItemDownloadsBinding.ivGoToEpisodes.visibility = View.GONE
                    }
                } else {
                    listItemDownloadsBinding.playIcon.visibility = View.VISIBLE
                    listItemDownloadsBinding.playIconBg.visibility = View.VISIBLE
                    val url = svContentManager.imageBaseUrl(ctx, "16x9") + data.downloadsModel.imageUri
                    ImageLoader.load(listItemDownloadsBinding.root.rootView, url, listItemDownloadsBinding.vhDownloadImage)
                    val epNum = data.downloadsModel.episodeNum
                    val title = when {
                        // Example: episodeNum "3" and shortTitle "Pilot" give " E3- Pilot", with a
                        // leading space. A null or empty episodeNum gives just the short title.
                        !epNum.isNullOrEmpty() -> " E${data.downloadsModel.episodeNum}- ${data.downloadsModel.shortTitle}"
                        else -> data.downloadsModel.shortTitle
                    }
                    listItemDownloadsBinding.episodeTitle.text = title
                    // Movies get genres and languages joined in full, plus the release year, in
                    // that order. Other types get language first, then genre, each through
                    // joinListAt with index 0, then a formatted duration.
                    if (data.downloadsModel.mediaType == "MOVIE") {
                        val genre = data.downloadsModel.genres?.let { ListUtils.joinList(it) }
                        val lang = data.downloadsModel.languages?.let { ListUtils.joinList(it) }
                        listItemDownloadsBinding.episodeMetadata.text = TextFormatUtils.joinNonEmpty(genre, lang, data.downloadsModel.releaseYear.toString())
                    } else {
                        val tag = data.downloadsModel.languages?.let { ListUtils.joinListAt(it, 0) }
                        val genre = data.downloadsModel.genres?.let { ListUtils.joinListAt(it, 0) }
                        val time = TextFormatUtils.formatDuration(data.downloadsModel.duration * 1000)
                        listItemDownloadsBinding.episodeMetadata.text = TextFormatUtils.joinNonEmpty(tag, genre, time)
                    }
                    listItemDownloadsBinding.ivGoToEpisodes.visibility = View.GONE
                }
                // If either id is null, !! throws after the views are filled but before
                // subscribing, so the row keeps its earlier subscription.
                val currentMediaId = data.downloadsModel.mediaId!!
                val currentShowId = data.downloadsModel.showId!!
                subscribeDownloadEvents(currentMediaId, currentShowId, data.isShowType)
            }
            is SVDownloadedContentModel -> {
                val ctx = listItemDownloadsBinding.root.context
                val url = svContentManager.imageBaseUrl(ctx, "16x9") + data.imageUri
                ImageLoader.load(listItemDownloadsBinding.root.rootView, url, listItemDownloadsBinding.vhDownloadImage)
                val epNum = data.episodeNum
                val title = when {
                    !epNum.isNullOrEmpty() -> " E${data.episodeNum}- ${data.shortTitle}"
                    else -> data.shortTitle
                }
                listItemDownloadsBinding.episodeTitle.text = title
                val tag = data.languages?.let { ListUtils.joinListAt(it, 0) }
                val genre = data.genres?.let { ListUtils.joinListAt(it, 0) }
                val time = TextFormatUtils.formatDuration(data.duration * 1000)
                listItemDownloadsBinding.episodeMetadata.text = TextFormatUtils.joinNonEmpty(tag, genre, time)
                // Only state 6 hides progress here. Other states keep the progress visibility left
                // by the previous bind until an event changes it.
                if (data.downloadState == 6) {
                    listItemDownloadsBinding.progress.visibility = View.GONE
                }
                val currentMediaId = data.mediaId!!
                val currentShowId = data.showId!!
                subscribeDownloadEvents(currentMediaId, currentShowId, false)
            }
        }
    }

    /**
     * Calls addFragmentWithBackstack on the bound view model. It does nothing if onBindData has
     * not set one yet.
     */
    fun clearViewModel() {
        val viewModel = listItemDownloadsBinding.viewModel
        viewModel?.addFragmentWithBackstack()
    }

    /**
     * When hidden, isChecked is ignored and the image keeps its last state, so the next call that
     * shows the box must pass the wanted value.
     */
    fun setCheckBoxState(show: Boolean, isChecked: Boolean) {
        if (show) {
            listItemDownloadsBinding.checkBox.visibility = View.VISIBLE
            updateCheckBox(isChecked)
        } else {
            listItemDownloadsBinding.checkBox.visibility = View.GONE
        }
    }
}
