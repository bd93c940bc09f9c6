// LiveData the layout's two-way bindings write (SignInFragmentBinding's inputs of SignUpPasswordViewModel).
package unnamed

import androidx.lifecycle.MutableLiveData

open class SettableLiveData<T> : MutableLiveData<T>()
