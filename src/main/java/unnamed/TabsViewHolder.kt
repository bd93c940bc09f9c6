/*
 * Binds a list of trays to tabs: trays are grouped by tab id, and the groups, child fragment
 * manager and tab list go to a pager adapter that the tab layout then follows.
 */
package unnamed

import android.text.TextUtils
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.model.SVTabItem

public class TabsViewHolder(var binding: ViewHolderMovieTabsBinding,
                            var tabs : ArrayList<SVTabItem>?,
                            var fragment: SVBaseFragment)
  : SVBaseViewHolder(binding) {

  private fun setupTabs(items : List<SVTraysItem>){
    val mapOfData = HashMap<String?,ArrayList<SVTraysItem>>()
    // Each tray filters the whole list for its own tab id, so ids A, B, A give A to the first and
    // third trays and B to the second; repeats overwrite with the same group.
    items.forEach { item ->
      val values = ArrayList<SVTraysItem>(items.filter { TextUtils.equals(it.tabId,item.tabId) })
      mapOfData[item.tabId] = values
    }
    binding.vhViewPagerShowDetail.adapter =
      TrayPagerAdapter(fragment.childFragmentManager,
        4, mapOfData, tabs)
    binding.mainTab.setupWithViewPager(binding.vhViewPagerShowDetail)
  }

  override fun <T : Any?> onBindData(data: T) {
    setupTabs(data as List<SVTraysItem>)
  }
}
