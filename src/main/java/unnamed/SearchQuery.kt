// A text search: query, page and hits per page, sent by AlgoliaManager as query parameters.
package unnamed

class SearchQuery(var query: String = "") {
    var page: Int = 0
    var hitsPerPage: Int = 10

    fun setPage(page: Int): SearchQuery = apply { this.page = page }

    fun setHitsPerPage(hitsPerPage: Int): SearchQuery = apply { this.hitsPerPage = hitsPerPage }

    fun toParams(): Map<String, String> =
        mapOf("query" to query, "page" to page.toString(), "hitsPerPage" to hitsPerPage.toString())

    override fun toString(): String = "query=$query&page=$page&hitsPerPage=$hitsPerPage"
}
