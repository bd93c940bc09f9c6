// View model of the My-page screen: the tray view model under the name and LiveData name its fragment uses.
package unnamed

import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.home.model.SVViewResponse

class SVMyVootViewModel : TrayViewModel() {
    @Suppress("UNCHECKED_CAST") val responseLiveData get() = responseData as MutableLiveData<SVViewResponse>
}
