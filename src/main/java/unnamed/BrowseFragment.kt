/*
 * Shows browse menus as tabs over a view pager. initViews calls loadMenus, which fetches the main
 * menu on an io thread, takes one nested submenu list as the tab list, and binds it to the pager
 * and tab layout on the main thread. For a deep link it then selects the tab named by the
 * arguments. Tab selection and error events from the bus set or clear per-tab flags on the adapter
 * and publish auto-scroll events.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.tv.v18.violc.R
import com.tv.v18.violc.analytics.comscore.SVComScoreUtil
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXStartorStopAutoScroll
import com.tv.v18.violc.home.model.SVMainMenu
import io.reactivex.schedulers.Schedulers as IoScheduler
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler

class BrowseFragment : SVBaseFragment(), TabLayout.OnTabSelectedListener {

    /**
     * Set only when the loaded menu gives a non-null tab list; while it is null, label lookups
     * give null and findInitialTabIndex returns 0.
     */
    var menus: List<SVMainMenu>? = null
    var pagerAdapter: BrowsePagerAdapter? = null
    /**
     * currentTabIndex and currentTabTitle are written only by onTabSelected.
     */
    var currentTabIndex = 0
    var currentTabTitle: String = ""

    companion object {
        const val TAG = "SVBrowseFragment"
    }

    /**
     * Returns the index of the first menu whose label equals the tabLabel argument, ignoring case,
     * with a null label compared as empty. It returns 0 when there are no arguments, the label is
     * empty or nothing matches. For example, tabLabel "movies" against labels [Shows, Movies]
     * gives 1.
     */
    private fun findInitialTabIndex(): Int {

        val arguments = arguments
        var tabLabel: String? = null
        if (arguments != null) {
            tabLabel = arguments.getString("tabLabel")
        }

        if (!TextUtils.isEmpty(tabLabel)) {
            val menuSize = if (menus != null) menus!!.size else 0
            for (i in 0 until menuSize) {
                if (tabLabel!!.equals(
                        if (menus?.get(i)?.label != null)
                            menus?.get(i)?.label!!
                        else "", ignoreCase = true
                    )
                ) {
                    return i
                }
            }
        }
        return 0
    }

    private fun loadMenus() {
        val disposable = ContentManager2().mainMenu()
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .doOnError(ThrowablePrinterOne)
            .subscribe({ svMainMenu ->
                val menuList = ArrayList<SVMainMenu>()
                val moreResults = svMainMenu.subMenus
                // The tabs are the third submenu of the first top-level submenu; a null at any
                // level gives null here, and the pager is then left without an adapter.
                val menus: List<SVMainMenu>? = moreResults?.get(0)?.subMenus?.get(2)?.subMenus
                pagerAdapter = if (menus != null) {
                    this.menus = menus
                    BrowsePagerAdapter(childFragmentManager, menus)
                } else {
                    null
                }
                dataBinder.browsePager.adapter = pagerAdapter
                dataBinder.tabLayout.addOnTabSelectedListener(this)
                // This runs after the adapter is set, so the tab layout builds its tabs from the
                // adapter's pages.
                dataBinder.tabLayout.setupWithViewPager(dataBinder.browsePager)
                // Only a deep link selects a tab by name; otherwise the tab layout keeps its
                // default selection.
                if (arguments != null && requireArguments().getBoolean("isFromDeepLink")) {
                    val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
                    tabLayout.getTabAt(findInitialTabIndex())?.select()
                }
            }, ThrowablePrinterTwo)
        eventDisposable = disposable
    }

    override fun handleRxEvents(event: Any) {
        if (event is RXErrorEvent) {

            val rxErrorEvent = event
            if (rxErrorEvent.eventType == 1111) {
                // Only RXErrorEvent is handled. Type 1111 sets the flag at error_page_count,
                // passes the extras to the adapter and refreshes the pager.
                pagerAdapter?.tabFlags()?.set(rxErrorEvent.extra?.getInt("error_page_count")!!, true)
                if (pagerAdapter != null) {
                    pagerAdapter!!.updateExtras(rxErrorEvent.extra)
                }
                dataBinder.browsePager.adapter?.notifyDataSetChanged()
            } else if (rxErrorEvent.eventType == 1113) {
                dataBinder.browsePager
                    .setCurrentItem(rxErrorEvent.extra?.getInt("current_tab")!!)
                pagerAdapter?.tabFlags()?.set(rxErrorEvent.extra?.getInt("current_tab")!!, false)

                dataBinder.browsePager.adapter?.notifyDataSetChanged()
            }
        }
    }
    override fun getFragmentLayoutId(): Int
        = R.layout.fragment_browse

    override fun getDataBinder(): FragmentBrowseBinding
        {
            return super.getDataBinder() as FragmentBrowseBinding
        }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    override fun initViews(rootView: View) {
        loadMenus()
    }

    override fun onDestroyView() {
        dataBinder!!.browsePager.adapter = null
        dataBinder!!.tabLayout.removeOnTabSelectedListener(this)
        dataBinder!!.tabLayout.setupWithViewPager(null)
        super.onDestroyView()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

        // Reports the selected menu's label, which is null if menus was never loaded.
        val mainMenuLabelMixPanel = menus?.get(tab?.position ?: 0)?.label
        mixpanelEvent.trackBrowseTab(context, mainMenuLabelMixPanel)

        dataBinder.browsePager.currentItem = tab!!.position
        currentTabIndex = tab.position
        currentTabTitle = tab.text.toString()
        // Clears the same per-tab flag that a 1111 error event sets.
        pagerAdapter?.tabFlags()?.set(currentTabIndex, false)

        SVComScoreUtil().trackSection(tab.text.toString())
        // Publishes false, true and the position; onTabUnselected publishes the same event with
        // true first, and a null tab publishes nothing.
        rxBus?.publish(
            RXStartorStopAutoScroll(
              false,
              true,
              Integer.valueOf(tab.position)
          )
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if(tab!=null) {

            rxBus?.publish(
              RXStartorStopAutoScroll(
                  true,
                  true,
                  Integer.valueOf(tab.position)
              )
          )
        }
    }


    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
