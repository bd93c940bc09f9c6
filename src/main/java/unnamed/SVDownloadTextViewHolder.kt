// Written from its callers: the season header row of a series' downloads (the header model's uniqueId is the season name).
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.download.model.SVDownloadedContentModel

class SVDownloadTextViewHolder(binding: ViewHolderTextHolderBinding) : SVBaseViewHolder(binding) {
    private val title = TextView(binding.root.context).also { (binding.root as ViewGroup).addView(it) }

    override fun <T> onBindData(data: T) {
        title.text = (data as? SVDownloadedContentModel)?.uniqueId
    }
}
