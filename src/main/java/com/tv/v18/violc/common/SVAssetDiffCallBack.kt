// List diff of content cards: the same item when the ids match, unchanged when it is the same object.
package com.tv.v18.violc.common

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.tv.v18.violc.home.model.SVAssetItem

class SVAssetDiffCallBack : DiffUtil.ItemCallback<SVAssetItem>() {
    override fun areItemsTheSame(oldItem: SVAssetItem, newItem: SVAssetItem) = oldItem.id == newItem.id
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SVAssetItem, newItem: SVAssetItem) = oldItem == newItem
}
