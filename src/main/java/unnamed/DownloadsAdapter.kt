/*
 * Feeds a RecyclerView list of downloads from the mutable `items` list, and draws each row by its
 * numeric `downloadState` and whether it is a show. Callers change rows by media id through
 * `pauseDownload`, `markDownloadCompleted`, `resetDownloadState`, the removal methods and the
 * `SVNotificationAction` callbacks; each one edits `items` in place and then asks the RecyclerView
 * to redraw. Selection is kept in two places that must agree: the `isSelected` flag on each model
 * and the `selectedMediaIds` list. A long press turns on selection mode and reports it through the
 * listener. `exitSelectionMode` clears the flags but not the id list, so `clearSelectedIds` has to
 * be called as well.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.download.SVNotificationAction
import com.tv.v18.violc.download.callbacks.OnDownloadItemSelectedListener
import com.tv.v18.violc.download.model.SVDownloadUiModel

class DownloadsAdapter(listener: OnDownloadItemSelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),SVNotificationAction {
    /**
     * Receives long-press, show, item and progress-click events from every row; `setListener` can
     * swap it later.
     */
    private var listener: OnDownloadItemSelectedListener= listener
    @JvmField var items = ArrayList<SVDownloadUiModel>()
    /**
     * Media ids of the rows picked in selection mode, kept in step with each model's `isSelected`
     * flag by the click handlers in `onBindViewHolder`.
     */
    private var selectedMediaIds = ArrayList<String>()
    /**
     * Changes how a click is handled and whether the episode arrow and failure icon are shown. A
     * long press sets it to true, and `exitSelectionMode` sets it back to false.
     */
    private var selectionMode: Boolean = false


    //Clear Selections
    private fun clearSelection() {
        // Only the per-model flags are reset here; `selectedMediaIds` keeps its contents until
        // `clearSelectedIds` runs.
        for (i in 0 until items.size) {
            if (items[i].downloadsModel.isSelected) {
                items[i].downloadsModel.isSelected = false
            }
        }
    }

    /**
     * Takes `count` off the episode total of the first row whose `showId` matches, then redraws
     * everything. For example, a total of 5 with a count of 2 becomes 3. No row changes if none
     * matches.
     */
    fun reduceEpisodeCount(count: Int, showId : String) {
        SvLogger.logDebug("Change Count called")
        for (i in 0 until items.size) {
            if(items[i].downloadsModel.showId.equals(showId)) {
                SvLogger.logDebug("Change Count called on "+items[i].totalEpisodes)
                items[i].totalEpisodes = items[i].totalEpisodes - count
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Turns selection off, clears every row's flag and rebinds, so checkboxes hide and the
     * navigation icons come back. The selected id list is left alone.
     */
    fun exitSelectionMode() {
        selectionMode = false
        clearSelection()
        notifyDataSetChanged()
    }

    fun clearSelectedIds()
    {
        selectedMediaIds.clear()
    }

    fun enterSelectionMode() {
        selectionMode = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        SvLogger.logDebug("ITEM COUNT = "+items.size)
        return items.size
    }

    /**
     * Returns the live list rather than a copy, so anything the caller changes shows up in the
     * adapter too.
     */
    fun getSelectedMediaIds(): ArrayList<String> {
        return selectedMediaIds
    }

    fun getItems(): ArrayList<SVDownloadUiModel> {
        return items
    }

    fun getListener(): OnDownloadItemSelectedListener {
        return listener
    }

    /**
     * First gathers the selected models into a new list, then removes them from `items` in one
     * step, so the loop never walks a list that is shrinking. The removed models are returned to
     * the caller; this method itself makes no notify call.
     */
    fun removeSelectedItems(): ArrayList<SVDownloadUiModel> {
        val newList = ArrayList<SVDownloadUiModel>()
        for (i in items.indices) {
            if (items[i].downloadsModel.isSelected) {
                newList.add(items[i])
            }
        }
        items.removeAll(newList)
        return newList
    }

    fun inflateBinding(parent: ViewGroup, layoutId: Int): ViewDataBinding {
        // Passing `false` for attach leaves it to the RecyclerView to add the row view to
        // `parent`.
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
    }

    /**
     * Sets the first row matching `mediaId` to state 4, which `onBindViewHolder` draws as paused,
     * then redraws all rows.
     */
    fun pauseDownload(mediaId: String) {
        SvLogger.logDebug("Method ---- pauseList called")
        for (i in 0 until items.size) {
            if(items[i].downloadsModel.mediaId.equals(mediaId)) {
                items[i].downloadsModel.downloadState = 4
                break
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Removes only the first row whose media id matches; `deletedItems` and `showId` are only
     * logged or not read. Kotlin's `equals` on a nullable receiver means a null `mediaId` matches
     * a row whose id is also null. The `break` right after `remove` stops the loop before it reads
     * past the shortened list.
     */
    fun removeDeletedItem(deletedItems: Int, showId : String, mediaId : String?) {
        SvLogger.logDebug("Method ---- reformatList called deletedItems =$deletedItems")
        for (i in 0 until items.size) {
            if(items[i].downloadsModel.mediaId.equals(mediaId)) {
                items.remove(items[i])
                break
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        // The cast holds because `onCreateViewHolder` creates only `DownloadViewHolder`.
        // `onBindData` runs first, and the visibility changes below override whatever it set.
        val viewHolder = holder as DownloadViewHolder
        viewHolder.onBindData(items[position])
        when (items[position].downloadsModel.downloadState) {
            // States 6, 7 and 11 share one layout; 6 is the state that `markDownloadCompleted` and
            // `onDownloadComplete` write.
            6, 7, 11 -> {
                viewHolder.binding.ivQueue.visibility = View.GONE
                viewHolder.binding.progress.visibility = View.GONE
                viewHolder.binding.vhIvDownloadFailed.visibility = View.GONE
                viewHolder.binding.vhTvFailedMeta.visibility = View.GONE
                if (items[position].isShowType && !selectionMode) {
                    viewHolder.binding.ivGoToEpisodes.setImageResource(R.drawable.ic_forward_white)
                    viewHolder.binding.ivGoToEpisodes.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.ivGoToEpisodes.visibility = View.GONE
                }
                // Outside selection mode, rebinding clears any leftover flag, so a row is never
                // drawn as checked once selection has ended.
                if (!selectionMode) {
                    items[position].downloadsModel.isSelected = false
                }
                viewHolder.setCheckBoxState(selectionMode,items[position].downloadsModel.isSelected)
                // A long press on a row that is not yet selected selects it, records its id, turns
                // on selection mode, tells the listener and rebinds every row so they all show
                // checkboxes. A long press on a row that is already selected only consumes the
                // event.
                viewHolder.binding.itemContainer.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(view: View): Boolean {
                        if (!items[position].downloadsModel.isSelected) {
                            items[position].downloadsModel.isSelected = true
                            selectedMediaIds.add(items[position].downloadsModel.mediaId!!)
                            selectionMode = true
                            listener.onItemLongClick(selectionMode)
                            notifyDataSetChanged()
                        }
                        return true
                    }
                })

                // In selection mode a tap toggles three things together: the flag, the checkbox
                // drawable and the id in `selectedMediaIds`. Outside selection mode, a show row
                // opens its episodes and any other row reports its position.
                viewHolder.binding.itemContainer.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (selectionMode) {
                            if (items[position].downloadsModel.isSelected) {
                                viewHolder.binding.checkBox.setImageResource(R.drawable.ic_unchecked_cb)
                                selectedMediaIds.remove(items[position].downloadsModel.mediaId)
                                items[position].downloadsModel.isSelected = false
                            } else {
                                items[position].downloadsModel.isSelected = true
                                viewHolder.binding.checkBox.setImageResource(R.drawable.ic_checked_cb)
                                selectedMediaIds.add(items[position].downloadsModel.mediaId!!)
                            }
                        } else {
                            if (items[position].isShowType) {
                                listener?.onShowClick(
                                    items[position].downloadsModel.showId,
                                    items[position].downloadsModel.mediaName!!
                                )
                            } else {
                                listener?.onItemClick(
                                    position
                                )
                            }
                        }
                    }
                })
            }
            else -> {
                SvLogger.logDebug("DOWNLOADS INCOMPLETED" + items[position].downloadsModel.downloadState)
                // The checkbox is hidden first; only the 5, 16 and 15 branches below pass it to
                // `setCheckBoxState` again.
                viewHolder.binding.checkBox.visibility = View.GONE
                viewHolder.binding.itemContainer.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(view: View): Boolean {
                        if (!items[position].downloadsModel.isSelected) {
                            items[position].downloadsModel.isSelected = true
                            selectedMediaIds.add(items[position].downloadsModel.mediaId!!)
                            selectionMode = true
                            listener.onItemLongClick(selectionMode)
                            notifyDataSetChanged()
                        }
                        return true
                    }
                })

                viewHolder.binding.itemContainer.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Only rows in states 15, 5 or 16 can be toggled in selection mode. For
                        // example, a row in state 4 tapped during selection mode skips this block
                        // and goes to the navigation code below.
                        if (selectionMode && (items[position].downloadsModel.downloadState == 15 || items[position].downloadsModel.downloadState == 5 || items[position].downloadsModel.downloadState == 16)) {
                            if (items[position].downloadsModel.isSelected) {
                                viewHolder.binding.checkBox.setImageResource(R.drawable.ic_unchecked_cb)
                                selectedMediaIds.remove(items[position].downloadsModel.mediaId)
                                items[position].downloadsModel.isSelected = false
                            } else {
                                items[position].downloadsModel.isSelected = true
                                viewHolder.binding.checkBox.setImageResource(R.drawable.ic_checked_cb)
                                selectedMediaIds.add(items[position].downloadsModel.mediaId!!)
                            }
                        } else {
                            // Guards the list lookup when the rows have all been removed;
                            // `position` still comes from the time the row was bound.
                            if (items.isNotEmpty()) {
                                if (items[position].isShowType) {
                                    listener?.onShowClick(
                                        items[position].downloadsModel.showId,
                                        items[position].downloadsModel.mediaName!!
                                    )
                                } else {
                                    listener?.onDownloadProgressClicked(
                                        items[position].isShowType,
                                        items[position].downloadsModel.mediaId!!,
                                        items[position].downloadsModel.showId!!
                                    )
                                }
                            }
                        }
                    }
                })
                // Show rows in states 4, 14, 2 and 3 hide progress and queue and show only the
                // episode arrow. Single rows show their own state icon or progress.
                if (items[position].downloadsModel.downloadState == 4) { //pause
                    if (items[position].isShowType) {
                        viewHolder.binding.progress.visibility = View.GONE
                        viewHolder.binding.ivQueue.visibility = View.GONE
                        viewHolder.binding.ivGoToEpisodes.visibility = View.VISIBLE
                    } else {
                        viewHolder.binding.progress.visibility = View.VISIBLE
                        viewHolder.binding.ivQueue.visibility = View.GONE
                        viewHolder.binding.ivGoToEpisodes.visibility = View.GONE
                        viewHolder.binding.vhIvDownloadFailed.visibility = View.GONE
                        viewHolder.binding.vhTvFailedMeta.visibility = View.GONE
                        viewHolder.binding.progress.mProgressDrawable?.setImageResource(R.drawable.ic_pause)
                        // `currentProgress` is cut to an Int, so any fraction is dropped, e.g.
                        // 42.9 is drawn as 42.
                        viewHolder.binding.progress.progress = items[position].downloadsModel.currentProgress.toInt()
                    }
                } else if (items[position].downloadsModel.downloadState == 14) {
                    // Same as state 4 for show rows. Single rows show progress without changing
                    // the progress drawable.
                    if (items[position].isShowType) {
                        viewHolder.binding.progress.visibility = View.GONE
                        viewHolder.binding.ivQueue.visibility = View.GONE
                        viewHolder.binding.ivGoToEpisodes.visibility = View.VISIBLE
                    } else {
                        viewHolder.binding.progress.visibility = View.VISIBLE
                        viewHolder.binding.ivQueue.visibility = View.GONE
                        viewHolder.binding.ivGoToEpisodes.visibility = View.GONE
                        viewHolder.binding.vhIvDownloadFailed.visibility = View.GONE
                        viewHolder.binding.vhTvFailedMeta.visibility = View.GONE
                        viewHolder.binding.progress.progress = items[position].downloadsModel.currentProgress.toInt()
                    }
                } else if (items[position].downloadsModel.downloadState == 5 || items[position].downloadsModel.downloadState == 16) { //failed
                    // Failed rows hide the arrow or failure icon while selecting, so the checkbox
                    // set just below is the only control left on the row.
                    if (items[position].isShowType) {
                        viewHolder.binding.progress.visibility = View.GONE
                        viewHolder.binding.ivQueue.visibility = View.GONE
                        viewHolder.binding.ivGoToEpisodes.visibility =
                            if (selectionMode) View.GONE else View.VISIBLE
                    } else {
                        viewHolder.binding.ivQueue.visibility = View.GONE
                        viewHolder.binding.progress.visibility = View.GONE
                        viewHolder.binding.vhTvFailedMeta.text =
                            viewHolder.binding.root.context.getString(R.string.download_failed)
                        viewHolder.binding.vhTvFailedMeta.visibility = View.VISIBLE
                        viewHolder.binding.vhIvDownloadFailed.visibility =
                            if (selectionMode) View.GONE else View.VISIBLE
                    }
                    // Runs for both show and single rows in states 5 and 16, so these rows can
                    // show a checkbox even though it was hidden at the start of this branch.
                    viewHolder.setCheckBoxState(selectionMode,items[position].downloadsModel.isSelected)

                } else if (items[position].downloadsModel.downloadState == 15) {
                    if (items[position].isShowType) {
                        viewHolder.binding.progress.visibility = View.GONE
                        viewHolder.binding.ivQueue.visibility = View.GONE
                        viewHolder.binding.ivGoToEpisodes.visibility =
                            if (selectionMode) View.GONE else View.VISIBLE
                        viewHolder.binding.vhIvDownloadFailed.visibility = View.GONE
                        viewHolder.binding.vhTvFailedMeta.visibility = View.GONE
                    } else {
                        viewHolder.binding.ivQueue.visibility = View.GONE
                        viewHolder.binding.progress.visibility = View.GONE
                        // Unlike the failed branch, this text is fixed here and not read from
                        // string resources.
                        viewHolder.binding.vhTvFailedMeta.text = "Download Expired"
                        viewHolder.binding.vhTvFailedMeta.visibility = View.VISIBLE
                        viewHolder.binding.vhIvDownloadFailed.visibility =
                            if (selectionMode) View.GONE else View.VISIBLE
                    }
                    viewHolder.setCheckBoxState(selectionMode,items[position].downloadsModel.isSelected)

                } else if (items[position].downloadsModel.downloadState == 2) { //queued
                    if (items[position].isShowType) {
                        viewHolder.binding.progress.visibility = View.GONE
                        viewHolder.binding.ivQueue.visibility = View.GONE
                        viewHolder.binding.ivGoToEpisodes.visibility = View.VISIBLE
                    } else {
                        // Only queued single rows show the queue icon; every other state on this
                        // path hides it.
                        viewHolder.binding.ivQueue.visibility = View.VISIBLE
                        viewHolder.binding.progress.visibility = View.GONE
                        viewHolder.binding.vhIvDownloadFailed.visibility = View.GONE
                        viewHolder.binding.vhTvFailedMeta.visibility = View.GONE
                    }
                } else if (items[position].downloadsModel.downloadState == 3) {
                    if (items[position].isShowType) {
                        viewHolder.binding.progress.visibility = View.GONE
                        viewHolder.binding.ivQueue.visibility = View.GONE
                        viewHolder.binding.ivGoToEpisodes.visibility = View.VISIBLE
                    } else {
                        viewHolder.binding.progress.visibility = View.VISIBLE
                        viewHolder.binding.ivQueue.visibility = View.GONE
                        viewHolder.binding.vhIvDownloadFailed.visibility = View.GONE
                        viewHolder.binding.vhTvFailedMeta.visibility = View.GONE
                        // State 3 is what `resetDownloadState` writes; it draws the progress bar
                        // with the download icon and the current percentage.
                        viewHolder.binding.progress.mProgressDrawable?.setImageResource(R.drawable.down_icon)
                        viewHolder.binding.progress.progress = items[position].downloadsModel.currentProgress.toInt()
                    }
                }
            }      }    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout, so `viewType` is not read.
        val binding = inflateBinding(parent, R.layout.list_item_downloads) as DownloadItemBinding
        return DownloadViewHolder(binding, this)
    }

    /**
     * Like `onDownloadComplete`, but it matches on media id alone and redraws the whole list, not
     * one row.
     */
    fun markDownloadCompleted(mediaId: String) {
        for (i in 0 until items.size) {
            if(items[i].downloadsModel.mediaId.equals(mediaId)) {
                items[i].downloadsModel.downloadState = 6
                break
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Puts the first row matching `mediaId` back to state 3, drawn with the download icon and
     * progress bar, then redraws all rows.
     */
    fun resetDownloadState(mediaId: String) {
        for (i in 0 until items.size) {
            if(items[i].downloadsModel.mediaId.equals(mediaId)) {
                items[i].downloadsModel.downloadState = 3
                break
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Stores the caller's list itself, so the caller and the click handlers then write to the same
     * instance.
     */
    fun setSelectedMediaIds(selectedMediaIds: ArrayList<String>) {
        this.selectedMediaIds = selectedMediaIds
    }

    /**
     * Swaps the list reference without notifying. A list obtained earlier from `getItems` no
     * longer reflects the adapter after this.
     */
    fun setItems(items: ArrayList<SVDownloadUiModel>) {
        this.items = items
    }

    fun setListener(listener: OnDownloadItemSelectedListener) {
        this.listener = listener
    }

    /**
     * A row must match both show id and media id. Only that row is redrawn, through
     * `notifyItemChanged(i)`.
     */
    override fun onDownloadComplete(
        view: View,
        mediaId: String,
        showId: String
    ) {
        for (i in 0 until items.size) {
            if(items[i].downloadsModel.showId.equals(showId) && items[i].downloadsModel.mediaId.equals(mediaId)) {
                items[i].downloadsModel.downloadState = 6
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * When `keepDeletedItem` is true nothing changes. Otherwise the first row matching both ids is
     * removed, and the loop stops at once, so no index past the removal is read.
     */
    override fun onNotificationAction(mediaId: String, showId: String, keepDeletedItem: Boolean) {
        if(!keepDeletedItem){
            SvLogger.logDebug("Listener called from SVDownloads ")
            for (i in 0 until items.size) {
                if (items[i].downloadsModel.showId.equals(showId) && items[i].downloadsModel.mediaId.equals(mediaId)) {
                    items.removeAt(i)
                    notifyDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * Refills the same list instance instead of replacing it, so references from `getItems` or the
     * `items` field stay valid and see the new rows.
     */
    fun replaceItems(replacementItemsList: List<SVDownloadUiModel>) {
        items.clear()
        items.addAll(replacementItemsList)
        notifyDataSetChanged()
    }

    fun noOp() {

    }
}
