/*
 * Shows one TrayListFragment page per tray map entry. The page count comes from the map's size.
 * Titles and items come from the tab at the same index, whose id selects the tray list and whose
 * label names the page.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.model.SVTabItem

class TrayPagerAdapter(
    var fm: FragmentManager,
    behavior: Int,
    var trayMap: Map<out String?, List<SVTraysItem>>,
    var tabs: ArrayList<SVTabItem>?
) : FragmentPagerAdapter(fm, behavior) {

    override fun getCount(): Int = trayMap.size

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs?.getOrNull(position)?.label
    }

    override fun getItem(position: Int): Fragment {
        val id = tabs?.get(position)?.id
        return TrayListFragment.newInstance(id?.let { trayMap[it] }, tabs?.get(position)?.label)
    }
}
