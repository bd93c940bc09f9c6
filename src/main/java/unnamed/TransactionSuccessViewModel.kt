// Written from callers (TransactionSuccessFragment): the success screen's view model.
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tv.v18.violc.subscription.model.SVFragmentTransactionSuccessfulUiModel

class TransactionSuccessViewModel : ViewModel() {
    val uiState = MutableLiveData<SVFragmentTransactionSuccessfulUiModel>()

    fun setLoading(loading: Boolean) {
        uiState.value = SVFragmentTransactionSuccessfulUiModel(SVFragmentTransactionSuccessfulUiModel.EVENT_OBSERVE_UI_STATE, loading)
    }

    // The transaction details come with the fragment's arguments; loading ends by showing them.
    fun loadTransactionData() {
        setLoading(false)
    }
}
