package unnamed

import androidx.databinding.ObservableField
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.home.model.SVTraysItem

/**
 * View model that holds a tray's id and apiPath as observable fields, copied once from the
 * SVTraysItem at construction.
 */
class TrayViewModel2(data: SVTraysItem) : SVBaseViewModel() {
    val id = ObservableField<String>(data.id)
    val apiPath = ObservableField<String>(data.apiPath)
}
