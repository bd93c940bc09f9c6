// Tabbed trays of a details page: groups the trays by tabId, one TrayListFragment page per tab.
package unnamed

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.model.SVTabItem

class ShowDetailTabsViewHolder(var binding: ShowDetailTabsBinding, var fragment: Fragment) : SVBaseViewHolder(binding) {

    /**
     * A list keeps only its SVTraysItem elements and a single tray becomes a one-item list; any
     * other type returns without touching the pager.
     */
    override fun <T : Any?> onBindData(data: T) {
        val trays: List<SVTraysItem> = when (data) {
            is List<*> -> data.filterIsInstance<SVTraysItem>()
            is SVTraysItem -> listOf(data)
            else -> return
        }
        val trayMap = HashMap<String, List<SVTraysItem>>()
        val tabs = ArrayList<SVTabItem>()
        trays.forEach { tray ->
            val tabId = tray.tabId ?: return@forEach
            // The first tray seen for a tabId names the tab, so tab order follows first
            // appearance; for example, trays A(x), B(y), C(x) give tabs x with A's title and y,
            // and the map x=[A,C], y=[B].
            if (!trayMap.containsKey(tabId)) {
                trayMap[tabId] = trays.filter { TextUtils.equals(it.tabId, tabId) }
                tabs.add(SVTabItem(tabId, tray.title))
            }
        }
        // The child fragment manager is used because the pages live inside this holder's fragment.
        binding.vhViewPagerShowDetail.adapter = TrayPagerAdapter(fragment.childFragmentManager, 1, trayMap, tabs)
        // The tab strip builds its tabs from the pager adapter's pages and stays in sync with
        // swipes.
        binding.mainTab.setupWithViewPager(binding.vhViewPagerShowDetail)
    }
}
