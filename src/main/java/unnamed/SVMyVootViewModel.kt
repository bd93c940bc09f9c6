// View model of the My-page screen: the tray view model under the name and LiveData name its fragment uses.
package unnamed

class SVMyVootViewModel : TrayViewModel() {
    val responseLiveData get() = responseData
}
