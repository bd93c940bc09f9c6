package unnamed

import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.home.model.SVTraysItem

class TrayViewModel2(data: SVTraysItem) : SVBaseViewModel() {
    /**
     * Values are taken from data once, at construction.
     */
    val id = cj<String>(data.id)
    val apiPath = cj<String>(data.apiPath)
}
