/*
 * Supplies one fragment per page model to a ViewPager and also acts as its page transformer, which
 * stacks pages in place and crossfades them.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as yl
import androidx.viewpager.widget.ViewPager
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.kidsUpSell.model.SVKidsPagerModel
import javax.inject.Inject

class KidsPagerAdapter(
    var manager: FragmentManager,
    var pages: List<SVKidsPagerModel>
) : yl(manager), ViewPager.PageTransformer {

    @Inject
    lateinit var rxBus : RxBus


    override fun getCount(): Int {
        return pages.size
    }

    override fun transformPage(page: View, position: Float) {
        // Offsetting by -position * width cancels the pager's own scroll, so every page sits over
        // the same spot.
        page.translationX = -position * page.width

        if (position <= -1f || position >= 1f) {
            page.alpha = 0f
        } else if (position == 0f) {
            page.alpha = 1f
        } else {
            // For example, position 0.25 gives alpha 0.75. Pages one full width away or more are
            // fully hidden.
            page.alpha = 1f - Math.abs(position)
        }
    }

    override fun getItem(position: Int): Fragment {
        return KidsPagerFragment.newInstance(pages[position])
    }
}
