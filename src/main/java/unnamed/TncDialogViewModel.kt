/*
 * Records that the user accepted the terms and conditions. acceptTnc reads the configured version,
 * sends it through updateTncVersion, tracks an analytics event and signals the dialog to close
 * through intDialogDismissed. updateTncVersion posts the version with the current server date to
 * the update-account endpoint under the auth path, sending the stored access token as a header.
 * The result is stored in appProperties.tncVersionSyncPending: cleared on success and set on
 * failure.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.config.model.SVTermsAndConditions
import com.tv.v18.violc.home.model.SVUpdateUserTnCVersionModel
import com.tv.v18.violc.setting.model.SVUpdateProfileResponseModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.google.gson.reflect.TypeToken

class TncDialogViewModel  : SVBaseViewModel() {
    companion object{
        var TAG: String = TncDialogViewModel::class.java.simpleName
    }


    var intDialogDismissed : MutableLiveData<Boolean> = MutableLiveData()

    fun acceptTnc()
    {

        val configuration = configHelper.appConfig
        // A null config, tNc or version skips both the update and the analytics event, yet the
        // dialog is still dismissed below.
        if(configuration != null){
            val tncObj: SVTermsAndConditions? = configuration.tNc
            if(tncObj != null)
            {
                val version:String? = tncObj.version
                if(version != null) {
                    updateTncVersion(version)
                    // Tracking does not depend on the callback outcome, so the event is recorded
                    // even when the update later fails.
                    mixPanelEvent.trackTncAccepted(version!!);
                }
            }
        }

        // Setting value rather than posting it means acceptTnc must be called on the main thread,
        // as LiveData requires.
        intDialogDismissed.value = true
    }

    fun updateTncVersion(tncVersion : String)
    {
        val headerMap: HashMap<String, String> = HashMap<String, String>()
        // The access token is read from appProperties on every call and sent as the accessToken
        // header.
        headerMap ["accessToken"] = appProperties.accessToken().get().toString()

        val vcCommonService = VCNetworkManager.getInstance().getCommonService(configHelper.appConfig?.paths?.auth)
        val responseCallback = object : VCResponseCallback<SVUpdateProfileResponseModel> {

            override fun onResponse(l: Long, response: SVUpdateProfileResponseModel?) {
                SvLogger.logDebug(TAG, "UpdateProfile onSuccess: $response")
                appProperties.tncVersionSyncPending().set(false)
            }

            override fun onFailure(l: Long, error: VCError) {
                SvLogger.logDebug(TAG, "UpdateProfile onFailure")
                // A failed request leaves the pending flag true, marking the accepted version as
                // not yet synced with the server.
                appProperties.tncVersionSyncPending().set(true)
            }
        }


        // The auth path may be null when the config is missing; it is passed through unchanged
        // both for choosing the service and for the request.
        vcCommonService.postRequest(
            7,
            SVUpdateProfileResponseModel::class.java,
            responseCallback,
            configHelper.appConfig?.paths?.auth,
            "update-account",
            VCGenericRequestBody(
                SVUpdateUserTnCVersionModel(tncVersion, VCNetworkManager.getInstance().serverDate),
                object :
                    TypeToken<SVUpdateUserTnCVersionModel>() {

                }
            ),
            headerMap,
            null
        )

    }
}
