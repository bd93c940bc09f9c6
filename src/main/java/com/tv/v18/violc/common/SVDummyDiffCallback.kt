// List diff of a page's trays: a tray is only ever the same as itself.
package com.tv.v18.violc.common

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.tv.v18.violc.home.model.SVTraysItem

class SVDummyDiffCallback : DiffUtil.ItemCallback<SVTraysItem>() {
    override fun areItemsTheSame(oldItem: SVTraysItem, newItem: SVTraysItem) = oldItem === newItem
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SVTraysItem, newItem: SVTraysItem) = oldItem === newItem
}
