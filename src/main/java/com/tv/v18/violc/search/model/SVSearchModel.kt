// UI state of one search/trending answer, as SearchViewModel posts it and SearchFragment reads it.
package com.tv.v18.violc.search.model

data class SVSearchModel(
    val assetModel: SVAlgoliaResponseModel?,
    val isFirstPage: Boolean = false,
    val isTrending: Boolean = false,
    val loadTrays: Boolean = false,
    val isLoadingShimmer: Boolean = false
) {
    val showProgress: Boolean get() = isLoadingShimmer
    val searchResponse: SVAlgoliaResponseModel? get() = assetModel
    val isPageZero: Boolean get() = isFirstPage
    val isZeroResult: Boolean
        get() {
            val items: List<*>? = if (isTrending) assetModel?.result else assetModel?.hits
            // An empty further page only ends the paging; "no result" is about the first page.
            return isFirstPage && items.isNullOrEmpty()
        }
}
