/*
 * Shows a list of downloaded items in a RecyclerView, choosing a text row or a download row per
 * item and drawing each download row from its numeric downloadState. The downloads list is the
 * single source for item count, view type and binding. Notification callbacks and the mark and
 * remove methods change an item's state or drop it, then trigger a rebind. A long-press on a row
 * in state 6, 7 or 11 puts the adapter into selection mode, after which clicks toggle isSelected
 * and selectedIds instead of calling the listener. Callers leave selection mode through
 * exitSelectionMode and take the chosen items out through removeSelected.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.download.SVNotificationAction
import com.tv.v18.violc.download.callbacks.OnDownloadItemSelectedListener
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import unnamed.DummyViewHolder as SVDummyViewHolder

class SVDownloadSeriesAdapter(
    var listener: OnDownloadItemSelectedListener,
    var context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), SVNotificationAction {

    /**
     * Backing list for every row; replaceItems and the other mutators change it in place rather
     * than reassigning it.
     */
    var downloads: ArrayList<SVDownloadedContentModel> = arrayListOf()
    /**
     * Returns the same list object as downloads, so changes made through it reach the adapter too.
     */
    val items get() = downloads
    /**
     * When true, clicks on selectable rows toggle selection instead of opening or controlling the
     * item; long-press and enterSelectionMode set it, exitSelectionMode clears it.
     */
    private var selectionMode = false
    /**
     * Media ids of rows picked in selection mode, kept apart from each item's isSelected flag;
     * exitSelectionMode does not empty it, only clearSelectedIds does.
     */
    var selectedIds: ArrayList<String> = arrayListOf()

    companion object {
        val TYPE_TEXT = 0
        val TYPE_DOWNLOAD = 1
        // Has the same value as TYPE_DOWNLOAD, so createHolder and onBindViewHolder handle it
        // exactly like a download row.
        val TYPE_DOWNLOAD_DIVIDER = TYPE_DOWNLOAD
        const val TAG = "SVDownloadSeriesAdapter"
    }

    /**
     * Draws one download row and wires its click handlers. Rows in states 6, 7 and 11 get full
     * selection support. Any other state only shows a status (queue icon, progress view, expired
     * or failed text), and while selecting only states 15, 5 and 16 can be toggled. Positions at
     * or past the end of downloads are ignored.
     */
    private fun bindDownloadItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < downloads.size) {
            SvLogger.logDebugWithTag(
                TAG,
                " mediaId = ${downloads[position].uniqueId}" + "downloadState = ${downloads[position].downloadState}" + "  position = $position"
            )
            val viewHolder = holder as SVDownloadItemViewHolder
            viewHolder.onBindData(downloads[position])
            // Items in these states open on click and support long-press selection
            if (downloads[position].downloadState == 6
                || downloads[position].downloadState == 7
                || downloads[position].downloadState == 11
            ) {
                viewHolder.listItemDownloadsBinding.ivQueue.visibility = View.GONE
                viewHolder.listItemDownloadsBinding.progress.visibility = View.GONE
                viewHolder.listItemDownloadsBinding.vhTvFailedMeta.visibility = View.GONE
                viewHolder.listItemDownloadsBinding.vhIvDownloadFailed.visibility = View.GONE
                // Outside selection mode a leftover isSelected flag is cleared, so a rebound row
                // never shows as checked.
                if (!selectionMode) downloads[position].isSelected = false
                viewHolder.setCheckBoxState(selectionMode, downloads[position].isSelected)
                // Long-press starts selection. Only an unselected item with a non-empty mediaId is
                // marked and its id recorded. The listener is then told that selection mode is on,
                // and the whole list is rebound so every row can show its checkbox.
                viewHolder.listItemDownloadsBinding.itemContainer.setOnLongClickListener {
                    val selectedItem = downloads.getOrNull(position)
                    if (selectedItem != null && !selectedItem.isSelected) {
                        downloads[position].isSelected = true
                        val mediId = downloads[position].mediaId
                        if (!TextUtils.isEmpty(mediId ?: "")) {
                            selectedIds.add(downloads[position].mediaId!!)
                            selectionMode = true
                            listener.onItemLongClick(selectionMode)
                            notifyDataSetChanged()
                        } else {
                            SvLogger.logDebugWithTag(TAG, "selected position not present - media ID is NULL")
                        }
                    } else {
                        SvLogger.logDebugWithTag(TAG, "selected position not present")
                    }
                    true
                }
                viewHolder.listItemDownloadsBinding.progress.visibility = View.GONE
                // In selection mode a click flips the item's flag, its checkbox image and its
                // entry in selectedIds together; otherwise the listener receives the bound
                // position.
                viewHolder.listItemDownloadsBinding.itemContainer.setOnClickListener {
                    if (selectionMode) {
                        if (downloads[position].isSelected) {
                            viewHolder.listItemDownloadsBinding.checkBox.setImageResource(R.drawable.ic_unchecked_cb)
                            selectedIds.remove(downloads[position].mediaId)
                            downloads[position].isSelected = false
                        } else {
                            downloads[position].isSelected = true
                            viewHolder.listItemDownloadsBinding.checkBox.setImageResource(R.drawable.ic_checked_cb)
                            selectedIds.add(downloads[position].mediaId!!)
                        }
                    } else {
                        listener.onItemClick(position)
                    }
                }
            } else {
                // Rows in other states cannot start selection mode, so the checkbox is hidden and
                // any long-press listener left on a recycled view is removed.
                viewHolder.listItemDownloadsBinding.checkBox.visibility = View.GONE
                viewHolder.listItemDownloadsBinding.vhTvFailedMeta.visibility = View.GONE
                viewHolder.listItemDownloadsBinding.vhIvDownloadFailed.visibility = View.GONE
                viewHolder.listItemDownloadsBinding.itemContainer.setOnLongClickListener(null)
                viewHolder.listItemDownloadsBinding.itemContainer.setOnClickListener {
                    // Only states 15, 5 and 16 can be toggled while selecting; for every other
                    // state, or outside selection mode, the click goes to
                    // onDownloadProgressClicked with false and the item's mediaId and showId.
                    if (selectionMode && (downloads[position].downloadState == 15
                                || (downloads[position].downloadState == 5
                                || downloads[position].downloadState == 16))
                    ) {
                        if (downloads[position].isSelected) {
                            viewHolder.listItemDownloadsBinding.checkBox.setImageResource(R.drawable.ic_unchecked_cb)
                            selectedIds.remove(downloads[position].mediaId)
                            downloads[position].isSelected = false
                        } else {
                            downloads[position].isSelected = true
                            viewHolder.listItemDownloadsBinding.checkBox.setImageResource(R.drawable.ic_checked_cb)
                            selectedIds.add(downloads[position].mediaId!!)
                        }
                    } else {
                        listener.onDownloadProgressClicked(
                            false, downloads[position].mediaId!!,
                            downloads[position].showId!!
                        )
                    }
                }
                // State 4 shows the progress view with the pause icon, and state 3 below shows it
                // with the down icon; both take currentProgress converted with toInt.
                if (downloads[position].downloadState == 4) {
                    viewHolder.listItemDownloadsBinding.ivQueue.visibility = View.GONE
                    viewHolder.listItemDownloadsBinding.progress.visibility = View.VISIBLE
                    viewHolder.listItemDownloadsBinding.progress.mProgressDrawable?.setImageResource(R.drawable.ic_pause)
                    viewHolder.listItemDownloadsBinding.progress.progress = downloads[position].currentProgress.toInt()
                } else if (downloads[position].downloadState == 15) {
                    viewHolder.listItemDownloadsBinding.ivQueue.visibility = View.GONE
                    viewHolder.listItemDownloadsBinding.progress.visibility = View.VISIBLE
                    viewHolder.listItemDownloadsBinding.progress.visibility = View.GONE
                    viewHolder.listItemDownloadsBinding.vhTvFailedMeta.visibility = View.VISIBLE
                    viewHolder.listItemDownloadsBinding.vhTvFailedMeta.text = context.getString(R.string.download_expired)
                    viewHolder.listItemDownloadsBinding.vhIvDownloadFailed.visibility = if (selectionMode) View.GONE else View.VISIBLE
                    viewHolder.setCheckBoxState(selectionMode, downloads[position].isSelected)
                } else if (downloads[position].downloadState == 5 || downloads[position].downloadState == 16) {
                    viewHolder.listItemDownloadsBinding.ivQueue.visibility = View.GONE
                    viewHolder.listItemDownloadsBinding.progress.visibility = View.VISIBLE
                    viewHolder.listItemDownloadsBinding.progress.visibility = View.GONE
                    viewHolder.listItemDownloadsBinding.vhTvFailedMeta.visibility = View.VISIBLE
                    viewHolder.listItemDownloadsBinding.vhTvFailedMeta.text = context.getString(R.string.download_failed)
                    viewHolder.listItemDownloadsBinding.vhIvDownloadFailed.visibility = if (selectionMode) View.GONE else View.VISIBLE
                    viewHolder.setCheckBoxState(selectionMode, downloads[position].isSelected)
                } else if (downloads[position].downloadState == 2) {
                    viewHolder.listItemDownloadsBinding.ivQueue.visibility = View.VISIBLE
                    viewHolder.listItemDownloadsBinding.progress.visibility = View.GONE
                } else if (downloads[position].downloadState == 3) {
                    viewHolder.listItemDownloadsBinding.ivQueue.visibility = View.GONE
                    viewHolder.listItemDownloadsBinding.progress.visibility = View.VISIBLE
                    viewHolder.listItemDownloadsBinding.progress.mProgressDrawable?.setImageResource(R.drawable.down_icon)
                    viewHolder.listItemDownloadsBinding.progress.progress = downloads[position].currentProgress.toInt()
                }
            }
        }
    }

    /**
     * Takes every item with isSelected set out of downloads and returns them in list order. It
     * calls no notify method and leaves selectedIds untouched, so the caller has to refresh the
     * view and clear the ids.
     */
    fun removeSelected(): ArrayList<SVDownloadedContentModel> {
        val selectedItems = ArrayList<SVDownloadedContentModel>()

        downloads.forEach {
            if (it.isSelected)
                selectedItems.add(it)
        }

        downloads.removeAll(selectedItems)
        return selectedItems
    }

    fun clearSelectedIds() {
        selectedIds.clear()
    }


    /**
     * Clears the mode and every item's isSelected flag, then rebinds all rows so the checkboxes
     * disappear; selectedIds is left as it is.
     */
    fun exitSelectionMode() {
        selectionMode = false
        clearSelections()
        notifyDataSetChanged()
    }

    private fun clearSelections() {
        downloads.forEachIndexed { i, _ ->
            if (downloads[i].isSelected)
                downloads[i].isSelected = false
        }
    }


    /**
     * Copies the given items into the existing list, so later changes to the caller's list do not
     * reach the adapter.
     */
    fun replaceItems(items: List<SVDownloadedContentModel>) {
        downloads.clear()
        downloads.addAll(items)
        notifyDataSetChanged()
    }

    private fun bindTextItem(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SVDownloadTextViewHolder
        viewHolder.onBindData(downloads[position])
    }

    /**
     * Maps a view type to a layout and holder: TYPE_TEXT to the text holder, TYPE_DOWNLOAD to the
     * download holder (which is given this adapter), and any other value to the dummy holder.
     */
    private fun createHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        return if (viewType == TYPE_TEXT) {
            val binding = inflateBinding(parent, R.layout.view_holder_text_holder)
            SVDownloadTextViewHolder(binding as ViewHolderTextHolderBinding)
        } else if (viewType == TYPE_DOWNLOAD) {
            val binding = inflateBinding(parent, R.layout.list_item_downloads)
            SVDownloadItemViewHolder(binding as ListItemDownloadsBinding, this@SVDownloadSeriesAdapter)
        } else {
            val binding = inflateBinding(parent, R.layout.list_item_dummy)
            SVDummyViewHolder(binding as ListItemDummyBinding)
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row view to the parent itself.
     */
    fun inflateBinding(parent: ViewGroup, layout: Int): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
    }

    /**
     * A row is a download row only when an item exists at the position and has a non-null mediaId;
     * for example, with 3 items, position 5 yields TYPE_TEXT, and so does an item without a
     * mediaId.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < 0 || downloads.getOrNull(position)?.mediaId == null) {
            TYPE_TEXT
        } else {
            TYPE_DOWNLOAD

        }
    }


    /**
     * Chooses the binder from the holder's own view type rather than recomputing it from the
     * position; a holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = holder.itemViewType
        if (type == TYPE_TEXT) {
            bindTextItem(holder, position)
        } else if (type == TYPE_DOWNLOAD) {
            bindDownloadItem(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, itemViewType)
    }

    override fun getItemCount(): Int = downloads.size

    /**
     * Sets the first item with a matching mediaId to state 6, which bindDownloadItem treats as
     * openable and selectable, and rebinds only that row; the return leaves the whole function at
     * the first match.
     */
    override fun onDownloadComplete(view: View, mediaId: String, showId: String) {
        downloads.forEachIndexed { i, _ ->
            if (downloads[i].mediaId.equals(mediaId)) {
                downloads[i].downloadState = 6
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Acts only when remove is true. The first matching item is removed, and rows from i to the
     * end are rebound so their click handlers get their new positions; then the listener is told
     * of the deletion. Returning right after removeAt stops iteration over the list that was just
     * changed.
     */
    override fun onNotificationAction(mediaId: String, showId: String, remove: Boolean) {
        if (remove) {
            downloads.forEachIndexed { i, _ ->
                if (downloads[i].mediaId.equals(mediaId)) {
                    downloads.removeAt(i)
                    notifyItemRemoved(i)
                    notifyItemRangeChanged(i, downloads.size - i)
                    listener.onItemDeleted(mediaId, showId)
                    return
                }
            }
        }
    }

    /**
     * Sets state 4 on every item with this mediaId, not just the first, then rebinds all rows even
     * if none matched.
     */
    fun markDownloading(mediaId: String) {
        downloads.forEachIndexed { i, _ ->
            if (downloads[i].mediaId.equals(mediaId)) {
                downloads[i].downloadState = 4
            }
        }
        notifyDataSetChanged()
    }

    fun enterSelectionMode() {
        selectionMode = true
        notifyDataSetChanged()
    }

    /**
     * Finds the item by mediaId. Through Kotlin's nullable String.equals, a null mediaId matches
     * the first item whose mediaId is also null.
     */
    fun removeItem(position: Int, mediaId: String?) {
        downloads.forEachIndexed { i, _ ->
            if (downloads[i].mediaId.equals(mediaId)) {
                downloads.remove(downloads[i])
                notifyItemRemoved(i)
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Works like markDownloading but sets state 3, which bindDownloadItem draws with the down
     * icon.
     */
    fun markPaused(mediaId: String) {
        downloads.forEachIndexed { i, _ ->
            if (downloads[i].mediaId.equals(mediaId)) {
                downloads[i].downloadState = 3
            }
        }
        notifyDataSetChanged()
    }


}
