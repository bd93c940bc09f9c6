/*
 * Loads a show's season list and season detail over the network and publishes them through
 * LiveData for observers. fetchSeasons remembers the query, requests one page, and on each
 * response either replaces the season list or appends to it. It then hands the reported total and
 * page to loadNextPage, which requests the following page while the total exceeds the pages seen
 * so far, so pages arrive one after another. fetchSeasonDetail makes a separate request and posts
 * its result to the detail LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.showDetails.model.SVDetailResponse
import com.tv.v18.violc.showDetails.model.SVSeasonData
import com.tv.v18.violc.showDetails.model.SVSeasonList
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class ShowDetailTabsViewModel : SVBaseViewModel() {

	/**
	 * Last non-empty query, kept so loadNextPage can request later pages with it.
	 */
	var baseQuery: String? = null
    var seasons: MutableLiveData<ArrayList<SVSeasonData>> = MutableLiveData()
    var detail: MutableLiveData<SVDetailResponse> = MutableLiveData()

    val seasonsLiveData: LiveData<ArrayList<SVSeasonData>>
        get() = seasons

    val detailLiveData: LiveData<SVDetailResponse>
        get() = detail

	/**
	 * Page size loadNextPage assumes when deciding whether more pages remain; it is not sent with
	 * the request.
	 */
	var itemsPerPage = 10

	private fun loadNextPage(totalAsset: Int, page: Int) {
		// Example with 10 per page and totalAsset 25: page 2 gives 25 > 20, so page 3 is appended;
		// page 3 gives 25 > 30, false, so paging stops. A page of 0 never continues.
		if((page > 0) && (totalAsset > itemsPerPage * page) && !baseQuery.isNullOrEmpty()) {
			fetchSeasons(baseQuery, true, page + 1)
		}
	}

    /**
     * The defaults make a fresh load of page 1; loadNextPage calls it with append true for later
     * pages.
     */
    fun fetchSeasons(query: String?, append: Boolean = false, page: Int = 1) {
        VCNetworkManager.getInstance().apiConfigBuilder
            .setAppModeType(SVAPIUtil.getApiModeType())

	    // A null or empty query keeps the previous baseQuery for paging.
	    if (!query.isNullOrEmpty()) {
		    baseQuery = query
	    }

	    val params = HashMap<String, String>()
	    // A page of zero or below sends no page parameter.
	    if(page > 0) {
		    params["page"] = page.toString()
	    }

	    // Without a base URL no request is made and no callback fires.
	    configHelper.baseUrl?.let { baseUrl ->
            val commonService =
                VCNetworkManager.getInstance().getCommonService(baseUrl)
            commonService.getSeasonData(
                109,
                SVSeasonList::class.java,
                object : VCResponseCallback<SVSeasonList?> {
                    override fun onResponse(requestNumber: Long, response: SVSeasonList?) {
                        Logger.logDebugWithTag(TAG, "on Response: $response")

	                    // Appending adds to the current list in place; if that list is still null
	                    // nothing is added, and an empty page leaves the LiveData untouched.
	                    if(append) {
		                    val existingList = seasons.value
		                    response?.seasonData?.let { newList ->
			                    if (newList.isNotEmpty()) {
				                    for (season in newList) {
					                    existingList?.add(season)
				                    }
				                    // Assigning the same list instance again still notifies
				                    // observers, since setValue dispatches regardless of identity.
				                    seasons.value = existingList
			                    }
		                    }
	                    } else {
		                    // A fresh load replaces the list, and a null response sets it to null.
		                    seasons.value = response?.seasonData
	                    }

	                    // Paging continues only after a non-null response, so each next page waits
	                    // for the previous one.
	                    response?.let {
		                    loadNextPage(it.totalAsset, it.page)
	                    }
                    }

                    // Failures are only logged; paging stops and both LiveData keep their last
                    // values.
                    override fun onFailure(requestNumber: Long, error: VCError) {
                        Logger.logDebugWithTag(TAG, "on Failure: $error")

                    }
                }, query + "&responseType=common", params
            )
        }
    }

    fun fetchSeasonDetail(query: String?) {
        VCNetworkManager.getInstance().apiConfigBuilder
            .setAppModeType(SVAPIUtil.getApiModeType())
        val params = HashMap<String, String>()
        // premiumTrays is added only for subscribed users; responseType goes in the parameters
        // here rather than being appended to the query.
        if (sessionutils.isUserSubscribed()) {
            params["premiumTrays"] = "true"
        }
        params["responseType"] = "common"
        configHelper.baseUrl?.let { baseUrl ->
            val commonService =
                VCNetworkManager.getInstance().getCommonService(baseUrl)
            commonService.getSeasonDetail(
                107,
                SVDetailResponse::class.java,
                object : VCResponseCallback<SVDetailResponse?> {
                    override fun onResponse(
                        requestNumber: Long,
                        response: SVDetailResponse?
                    ) {
                        Logger.logDebugWithTag(TAG, "on Response: $response")
                        // postValue allows delivery from any thread; a null response is posted as
                        // null.
                        detail.postValue(response)
                    }

                    override fun onFailure(requestNumber: Long, error: VCError) {
                        Logger.logDebugWithTag(TAG, "on Failure: $error")
                    }
                }, query, params
            )
        }
    }

    fun reset() {

    }

    companion object {
        var TAG = ShowDetailTabsViewModel::class.java.simpleName
    }
}
