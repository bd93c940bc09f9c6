/*
 * Loads a movie's detail response for a sub asset and exposes it through detailLiveData. A
 * separate method regroups a response's trays into SVMovieInfoModel sections. fetchMovieDetail
 * attaches the sub asset to every returned tray before publishing. A failure opens an error screen
 * through the rx bus, and navigateBack publishes a back event.
 */
package unnamed

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.movies.model.SVMovieInfoModel
import com.tv.v18.violc.showDetails.model.SVDetailResponse
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class MovieDetailViewModel2 : SVBaseViewModel() {

    val detailLiveData: MutableLiveData<SVDetailResponse> = MutableLiveData()

    /**
     * Each tray without a tabId becomes its own non_tabbed section, in the original order. All
     * tabbed trays go into one tabbed section added last. For trays A (no tab), B (tab), C (no
     * tab), D (tab) the result is [A], [C], [B, D]; null trays give an empty list.
     */
    fun groupTraysIntoMovieInfo(svDetailResponse: SVDetailResponse): List<SVMovieInfoModel> {
        val movieInfoList = ArrayList<SVMovieInfoModel>()
        val tabbedTrays = ArrayList<SVTraysItem>()
        var movieInfoModel: SVMovieInfoModel

        svDetailResponse.trays?.forEach {
            if (TextUtils.isEmpty(it.tabId)) {
                with(ArrayList<SVTraysItem>()) {
                    add(it)
                    movieInfoModel = SVMovieInfoModel()
                    movieInfoModel.trayList = this
                    movieInfoModel.type = VootApplication.instance.resources.getString(R.string.non_tabbed)
                    movieInfoList.add(movieInfoModel)
                }
            } else {
                tabbedTrays.add(it)
            }
        }
        if (!tabbedTrays.isEmpty()) {
            movieInfoModel = SVMovieInfoModel()
            movieInfoModel.trayList = tabbedTrays
            movieInfoModel.type = VootApplication.instance.resources.getString(R.string.tabbed)
            movieInfoList.add(movieInfoModel)
        }

        return movieInfoList
    }


    fun fetchMovieDetail(mSubAsset: SVAssetItem?) {
        val apiConfigBuilder = VCNetworkManager.getInstance().apiConfigBuilder
        apiConfigBuilder.appModeType = SVAPIUtil.getApiModeType()

        val queryParams = HashMap<String, String>()
        queryParams.put("responseType", "common")

        // premiumTrays is added only for premium sessions; responseType and features are always
        // sent.
        if (sessionutils.isPremium) {
            queryParams["premiumTrays"] = "true"
        }
        queryParams["features"] = "include:buttonsTray"
        // The base URL key and the request id are both 8. The asset id is passed even when
        // mSubAsset is null.
        VCNetworkManager.getInstance().getCommonService(SVAPIUtil.getBaseUrl(8))
            .getMovieInfo(8L, SVDetailResponse::class.java,
                object : VCResponseCallback<SVDetailResponse> {
                    override fun onResponse(id: Long, response: SVDetailResponse?) {

                        response?.trays?.forEach {
                            it.parentAsset = mSubAsset
                        }

                        // A null response also sets detailLiveData to null, and the trays are not
                        // grouped here.
                        detailLiveData.value = response
                    }

                    override fun onFailure(id: Long, error: VCError) {

                        SvLogger.logDebugWithTag(MovieInfoFragment.tag, "onFailure: $error")
                        // On failure, the fragment for registry entry 20 is added to the container
                        // with the error and a fragment_id of 15.
                        rxBus.publish(
                            RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD, FragmentRegistry.createFragment(20), FragmentRegistry.getFragmentTag(20),
                                R.id.fragment_container, bundleOf("error_bundle" to error, "fragment_id" to 15))))
                    }
                }, mSubAsset?.id, queryParams)
    }

    fun navigateBack() {
        rxBus.publish(RXEventBackPressed())
    }


}
