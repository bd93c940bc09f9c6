// Pages of the browse screen: one MenuFragment per menu tab, or the error page for a tab flagged by a failed load (BrowseFragment sets the flags and the error extras).
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.tv.v18.violc.home.model.SVMainMenu

class BrowsePagerAdapter(fm: FragmentManager, private val menus: List<SVMainMenu>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val flags = BooleanArray(menus.size)
    private var extras: Bundle? = null

    fun tabFlags(): BooleanArray = flags

    fun updateExtras(extra: Bundle?) { extras = extra }

    override fun getCount(): Int = menus.size

    override fun getPageTitle(position: Int): CharSequence? = menus[position].label

    override fun getItem(position: Int): Fragment =
        if (flags[position]) ErrorFragment().apply { arguments = Bundle(extras ?: Bundle()).apply { putInt("current_tab", position) } }
        else MenuFragment.newInstance(menus[position], position)

    // Flag changes swap a tab between its page and the error page, so pages are always rebuilt.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
