// Written from its caller (SearchAdapter): notifies a RecyclerView adapter of the rows that changed between two lists.
package com.tv.v18.violc.common

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** sameItem tells whether two entries are the same item; equal items are left as they are. */
fun <T> RecyclerView.Adapter<*>.autoNotify(oldList: List<T>, newList: List<T>, sameItem: (T, T) -> Boolean) {
    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areItemsTheSame(oldPos: Int, newPos: Int) = sameItem(oldList[oldPos], newList[newPos])
        override fun areContentsTheSame(oldPos: Int, newPos: Int) = oldList[oldPos] == newList[newPos]
    }).dispatchUpdatesTo(this)
}
