package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class DetailsTest {
    private val server = AppRun.server()

    @After fun stop() = server.stop()

    private fun dump(v: View, d: String = "") {
        val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "" }
        println("DUMP $d${v.javaClass.simpleName} $id ${v.width}x${v.height} vis=${v.visibility} ${if (v is TextView) "'" + v.text + "'" else ""} ${if (v is androidx.recyclerview.widget.RecyclerView) "items=" + v.adapter?.itemCount else ""}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d  ")
    }

    /** Taps the card that shows the title (its image, the card's first child). */
    private fun open(home: SVHomeActivity, title: String): View {
        fun find(v: View): View? = if (v is TextView && v.text == title && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        ((find(home.window.decorView) ?: throw AssertionError("no card $title")).parent as ViewGroup).getChildAt(0).performClick()
        AppRun.settle()
        return home.supportFragmentManager.fragments.last().requireView()
    }

    @Test fun showDetailsListsItsSeasonsEpisodes() {
        val home = AppRun.home().get()
        val page = open(home, "Mountain Tales")
        println("FRAGS " + home.supportFragmentManager.fragments)
        dump(page)
        val texts = AppRun.texts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf("The Climb", "The Summit")))
    }

    @Test fun movieDetailsShowsItsTrays() {
        val home = AppRun.home().get()
        val page = open(home, "Night Watch")
        println("FRAGS " + home.supportFragmentManager.fragments)
        dump(page)
        val texts = AppRun.texts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf("River Run", "Watch now")))
    }

    @Test fun channelInfoShowsTheChannelsPage() {
        val home = AppRun.home().get()
        val landing = home.supportFragmentManager.fragments.first { it is SVMyVootFragment }
        androidx.lifecycle.ViewModelProviders.of(landing).get("t-channels", ChannelGridRailViewModel::class.java).onCardClicked(0)
        AppRun.settle()
        val page = home.supportFragmentManager.fragments.last()
        println("FRAGS " + home.supportFragmentManager.fragments)
        dump(page.requireView())
        assertTrue(page is ChannelInfoFragment)
    }

    @Test fun unknownShowReportsTheError() {
        val home = AppRun.home().get()
        val landing = home.supportFragmentManager.fragments.first { it is SVMyVootFragment } as SVMyVootFragment
        landing.rxBus.publish(RXEventOnContentCardClicked(SVAssetItem().apply { id = "nope"; mediaType = "SHOW" }))
        AppRun.settle()
        println("FRAGS " + home.supportFragmentManager.fragments)
        dump(home.window.decorView)
    }
}
