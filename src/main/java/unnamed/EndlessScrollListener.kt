// Scroll listener of endless lists: near the end it calls loadMoreItems (when not loading and not on the last page) and onLoadMore with the next page number (once per growth of the list).
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private var page = 0
    private var requestedAt = -1

    open fun isLastPage() = false
    open fun isLoading() = false
    open fun loadMoreItems() {}
    open fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {}

    /** Starts over, as for a new query. */
    fun resetState() { page = 0; requestedAt = -1 }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val total = layoutManager.itemCount
        if (layoutManager.findLastVisibleItemPosition() + 1 < total) return
        if (!isLoading() && !isLastPage()) loadMoreItems()
        if (total != requestedAt) { requestedAt = total; onLoadMore(++page, total, recyclerView) }
    }
}
