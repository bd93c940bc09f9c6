/*
 * Holds a mutable live string message for observers of this view model.
 */
package unnamed

import com.tv.v18.violc.common.SVBaseViewModel
import androidx.lifecycle.MutableLiveData as xn

class MessageViewModel: SVBaseViewModel(){
    var message: xn<String> = xn()
    fun getMessageData():xn<String>{return message}
}
