// Recent searches of the signed-in user, kept in tbl_recent_search_item; listeners get the latest maxCount, oldest first.
package com.tv.v18.violc.search

import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.database.SVDatabase
import com.tv.v18.violc.search.model.SVRecentSearchModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.SessionUtils
import javax.inject.Inject

/**
 * Each call below starts its own Rx chain and keeps no Disposable, so a chain cannot be cancelled;
 * fetch and clear report to whichever listener is set when their chain finishes, on the main
 * thread.
 */
class SVRecentSearchItemManager {
    interface RecentSearchListener {
        fun onRecentSearchListFetch(list: List<SVRecentSearchModel>)
    }

    @Inject
    lateinit var database: SVDatabase

    @Inject
    lateinit var sessionUtils: SessionUtils

    private var maxCount = 5
    private var listener: RecentSearchListener? = null

    init {
        // Injection has to run here, before any method touches database or sessionUtils; if the
        // component is null those lateinit fields stay unset and the first call throws.
        VootApplication.getAppComponent()?.inject(this)
    }

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun getMaxCount(): Int = maxCount

    fun setListener(listener: RecentSearchListener?) {
        this.listener = listener
    }

    private fun userId(): String = sessionUtils.uid ?: ""

    fun addRecentSearch(search: String) {
        // A searchId of 0 lets Room's autoGenerate assign a fresh key, so repeated searches are
        // stored as separate rows and duplicates are removed only when reading.
        database.getRecentSearchItemInfo().insert(SVRecentSearchModel("search", 0, search, userId()))
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
    }

    fun fetchRecentSearches() {
        // distinctBy keeps the first row of each case-insensitive text, take keeps maxCount rows,
        // and reversed flips them; for example [Abc, abc, Def] with maxCount 5 gives [Abc, Def],
        // then [Def, Abc].
        database.getRecentSearchItemInfo().getRecentSearches(userId())
            .map { list -> list.distinctBy { it.search.lowercase() }.take(maxCount).reversed() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener?.onRecentSearchListFetch(it) }, { it.printStackTrace() })
    }

    fun clearRecentSearches() {
        database.getRecentSearchItemInfo().deleteAll(userId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener?.onRecentSearchListFetch(emptyList()) }, { it.printStackTrace() })
    }
}
