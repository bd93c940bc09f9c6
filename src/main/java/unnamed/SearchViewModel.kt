/*
 * Drives the search screen. It runs paged Algolia queries, loads paged trending content and relays
 * the stored recent searches, all through LiveData. searchResults first receives a loading-shimmer
 * model, then a result or failure model whose isFirstPage and isTrending flags tell the observer
 * whether to replace or append. currentPage is shared by both search paths and by nextPage and
 * resetPage. totalPages comes only from the first Algolia page. Recent searches reach
 * recentSearchItemManager, which reports back through onRecentSearchListFetch; the listener
 * registered in init is removed in onCleared.
 */
package unnamed

import com.google.gson.Gson
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXSearchAudioClickEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.search.SVRecentSearchItemManager
import com.tv.v18.violc.search.model.SVAlgoliaResponseModel
import com.tv.v18.violc.search.model.SVRecentSearchModel
import com.tv.v18.violc.search.model.SVSearchModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.service.VCCommonService
import org.json.JSONObject
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable

class SearchViewModel : SVBaseViewModel(), SVRecentSearchItemManager.RecentSearchListener {
    private val className: String = SearchViewModel::class.java.simpleName
    val searchResults: MutableLiveData<SVSearchModel> = MutableLiveData()
    val recentSearches: MutableLiveData<List<SVRecentSearchModel>?> = MutableLiveData()

    /**
     * Stores the last query so loadMoreResults can request its next page.
     */
    private var currentQuery: SearchQuery = SearchQuery()

    /**
     * Zero-based Algolia page index. Trending requests send currentPage + 1 instead.
     */
    var currentPage = 0
    /**
     * Stays 0 until a first Algolia page arrives. Until then, any load-more call returns empty at
     * once, because the incremented page is already at least 0.
     */
    var totalPages: Int = 0

    /**
     * Built once when the view model is constructed and reused by every trending request.
     */
    var commonService: VCCommonService =
        VCNetworkManager.getInstance().getCommonService(SVAPIUtil.getBaseUrl(101))

    /**
     * A configured recent-search count overrides the manager's own maximum; without one, the
     * manager keeps its current maximum.
     */
    init {
        recentSearchItemManager.setMaxCount(
            configHelper.getRecentSearchCount()
                ?: recentSearchItemManager.getMaxCount()
        )
        recentSearchItemManager.setListener(this)
    }

    fun saveRecentSearch(search: String) {
        recentSearchItemManager.addRecentSearch(search)
    }

    // The search screen calls this to (re)show the stored recent searches above trending.
    fun fetchRecentSearches() {
        recentSearchItemManager.fetchRecentSearches()
    }

    // The search screen calls this from the recent title's delete control: it empties the store.
    fun clearRecentSearches() {
        recentSearchItemManager.clearRecentSearches()
    }


    /**
     * Always returns an empty Observable. Results arrive only through searchResults.
     */
    fun searchAlgolia(searchQuery: SearchQuery, isLoadMore: Boolean): Observable<SVAssetItem>? {

        // Loading more moves to the next page and stops once it is past the last one
        if (isLoadMore && ++currentPage >= totalPages) {
            return Observable.empty()
        }

        // The page number is captured so the callback knows which page its response belongs to,
        // even if currentPage changes before it arrives.
        var page = currentPage

        currentQuery = searchQuery
        searchQuery.setPage(page)
        searchQuery.setHitsPerPage(10)

        searchResults.setValue(
            SVSearchModel(
                assetModel = null,
                isLoadingShimmer = true
            )
        )

        algoliaManager.search(
            searchQuery,
            object : VCResponseCallback<JSONObject?> {
                public override fun onResponse(callId: Long, results: JSONObject?) {
                    // A response that fails to parse is logged to Crashlytics with the query and
                    // then handled as a null response.
                    var algoliaResponse = try {
                        Gson().fromJson(
                            results.toString(),
                            SVAlgoliaResponseModel::class.java
                        )
                    } catch (e: Exception) {
                        firebaseCrashlytics.log("6063")
                        firebaseCrashlytics.setCustomKey("search_query",currentQuery.toString())
                        firebaseCrashlytics.recordException(e)
                        e.printStackTrace()
                        null
                    }

                    algoliaResponse?.let {
                        // An empty hits list resets paging and asks for trays to be loaded. A null
                        // hits list skips this branch.
                        if (it.hits != null && it.hits!!.size == 0) {
                            currentPage = 0
                            searchResults.setValue(
                                SVSearchModel(
                                    assetModel = it,
                                    isFirstPage = true,
                                    isTrending = false,
                                    loadTrays = true
                                )
                            )
                            return
                        }
                    }

                    // Pages after the first are flagged so the observer appends them.
                    if (page > 0) {
                        searchResults.setValue(
                            SVSearchModel(
                                assetModel = algoliaResponse,
                                isFirstPage = false,
                                isTrending = false
                            )
                        )
                    } else {
                        searchResults.setValue(
                            SVSearchModel(
                                assetModel = algoliaResponse,
                                isFirstPage = true,
                                isTrending = false
                            )
                        )
                        // Only a first page sets totalPages. A null or unparsable first page sets
                        // it to 0, which stops all further load-more calls.
                        totalPages = algoliaResponse?.nbPages ?: 0
                    }
                }

                // Clears the shimmer and asks for trays, like an empty result does.
                public override fun onFailure(callId: Long, error: VCError) {
                    searchResults.setValue(
                        SVSearchModel(
                            assetModel = null,
                            isFirstPage = true,
                            isTrending = false,
                            loadTrays = true,
                            isLoadingShimmer = false
                        )
                    )
                    rxBus.publish(
                        RXErrorEvent(
                            1111,
                            error,
                            bundleOf(Pair("alogolia_offset", currentPage))
                        )
                    )
                }
            })
        return Observable.empty()
    }

    /**
     * A load-more call advances the page before the request. Starting from 0, the first call asks
     * for page 1 and the next load-more asks for page 2.
     */
    fun loadTrending(fromRetry: Boolean = false, isLoadMore: Boolean = false) {
        if (isLoadMore) {
            currentPage++
        }
        searchResults.setValue(
            SVSearchModel(
                assetModel = null,
                isLoadingShimmer = true
            )
        )
        commonService.getTrendingData(110L, SVAlgoliaResponseModel::class.java,
            object : VCResponseCallback<SVAlgoliaResponseModel?> {
                public override fun onResponse(
                    callId: Long,
                    searchResultResponseResponse: SVAlgoliaResponseModel?
                ) {
                    // loadTrays is set only when the call comes from a retry.
                    if (isLoadMore) {
                        searchResults.setValue(
                            SVSearchModel(
                                assetModel = searchResultResponseResponse,
                                isFirstPage = false,
                                isTrending = true,
                                loadTrays = fromRetry
                            )
                        )
                    } else {
                        searchResults.setValue(
                            SVSearchModel(
                                assetModel = searchResultResponseResponse,
                                isFirstPage = true,
                                isTrending = true,
                                loadTrays = fromRetry
                            )
                        )
                    }
                }

                // Reports currentPage - 1, which gives the zero-based index of the page that
                // failed.
                public override fun onFailure(callId: Long, error: VCError) {
                    rxBus.publish(
                        RXErrorEvent(
                            1111,
                            error,
                            bundleOf(Pair("alogolia_offset", currentPage - 1))
                        )
                    )
                }
            }, currentPage + 1)
    }

    /**
     * Removes this view model as the manager's listener so its callbacks no longer reach it once
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        recentSearchItemManager.setListener(null)
    }

    /**
     * A non-empty list is published in reverse order; an empty list is published as it is.
     */
    override fun onRecentSearchListFetch(list: List<SVRecentSearchModel>) {
        if(list.isNotEmpty()){
            this.recentSearches.setValue(list.reversed())
        }
        else {
            this.recentSearches.setValue(list)
        }
    }

    fun nextPage() {
        currentPage++
    }

    /**
     * Trending loads more only while currentPage is below 5, so the highest trending page
     * requested is 5. Algolia checks below 10 before searchAlgolia increments, so the highest
     * Algolia page index is 10, and only if totalPages allows it.
     */
    fun loadMoreResults(searchType: String) {
        if (searchType.equals("trending") && currentPage < 5) {
            loadTrending(isLoadMore = true)
        } else if (searchType.equals("algolia") && currentPage < 10) {
            searchAlgolia(currentQuery, true)
        }
    }

    fun startAudioSearch() {
        rxBus.publish(RXSearchAudioClickEvent())
    }

    /**
     * Call this before a fresh Algolia query, because searchAlgolia uses currentPage unchanged
     * when it is not loading more.
     */
    fun resetPage() {
        currentPage = 0
    }
}
