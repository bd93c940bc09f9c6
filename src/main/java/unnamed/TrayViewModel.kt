/*
 * Holds one view's tray list as LiveData, fetches it over the network and lets callers edit it in
 * place. loadView sets the platform and mode on the shared network config, forces the features
 * query parameter, and sends a request only when a base URL is configured. On success, each tray
 * is tagged from the view name, the trays already held are placed first, and the merged response
 * replaces responseData, so repeated loads add up. On failure, it logs the error and publishes a
 * transaction that puts a full-screen ErrorFragment in the main container. removeTrayAt and
 * insertTray change the held list without setting a new value.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.home.model.SVViewResponse
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import java.util.Locale

open class TrayViewModel : SVBaseViewModel() {
    companion object {
        /**
         * Used as the log tag in onFailure.
         */
        var className: String = TrayViewModel::class.java.simpleName
    }

    /**
     * Null until the first successful response; a null response also resets it to null.
     */
    var responseData = MutableLiveData<SVViewResponse?>()

    fun saveResponse(fileName: String, response: SVViewResponse) {
        svContentManager.saveToFile(fileName, response)
    }

    /**
     * Changes the current list directly and sets no new value, so observers are not notified. Does
     * nothing when there is no response or no trays, and throws for a position outside 0 until
     * size.
     */
    fun removeTrayAt(position: Int) {
        responseData.value?.trays?.removeAt(position)
    }

    fun insertTray(trayitem: SVTraysItem, position: Int) {
        // A position equal to the size appends the tray; like removeTrayAt, this does not notify
        // observers.
        responseData.value?.trays?.add(position, trayitem)
    }

    fun loadView(id: String?, viewType: String, queryParams: HashMap<String, String>) {
        VCNetworkManager.getInstance().apiConfigBuilder
            .setPlatform("voot-mobile")
            .setAppModeType(SVAPIUtil.getApiModeType())
        // Overwrites any features value the caller supplied, and changes the caller's own map.
        queryParams["features"] = "include:buttonsTray"
        // Without a base URL, no request is made and no callback runs, so responseData keeps its
        // old value.
        configHelper.baseUrl?.let { baseUrl ->
            VCNetworkManager.getInstance().getCommonService(baseUrl)
                .getView(
                    ViewUrlHelper.buildViewUrl(id),
                    SVViewResponse::class.java,
                    object :
                        VCResponseCallback<SVViewResponse> {
                        override fun onResponse(requestId: Long, response: SVViewResponse?) {
                            // Tag every tray with the view's name, spaces removed and lower-cased
                            response?.trays?.forEach {
                                // For example, a view named "My Shows" tags its trays "myshows",
                                // using the default locale; a null name gives null.
                                it?.tabNameAD = response.name?.replace(" ", "")?.lowercase(Locale.getDefault())
                            }
                            // Keep trays already loaded ahead of the new ones
                            responseData.value?.trays?.let {
                                // Old trays go in at index 0 in their original order: trays [c, d]
                                // loaded after [a, b] give [a, b, c, d]. Duplicates are not
                                // removed.
                                response?.trays?.addAll(0, it)
                            }
                            // Replaces the whole response, so every field except trays comes only
                            // from the latest load.
                            responseData.value = response
                        }

                        override fun onFailure(requestId: Long, error: VCError) {
                            Logger.logMessage(className, "onFailure: $error")
                            // Replaces whatever is in fragment_container with a full-screen
                            // ErrorFragment and passes the error under "error_bundle".
                            rxBus.publish(
                                RXEventFragmentTransaction(
                                    FragmentTransactionModel(
                                        SVFragmentTransactionType.REPLACE,
                                        ErrorFragment(isFullScreen = true),
                                        FragmentFactory.getFragmentTag(20),
                                        R.id.fragment_container,
                                        bundleOf(
                                            "error_bundle" to error,
                                            "fragment_id" to 2
                                        ),
                                        true,
                                        true
                                    )
                                )
                            )
                        }
                    },
                    viewType,
                    queryParams
                )
        }
    }
}
