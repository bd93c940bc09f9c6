/*
 * Robolectric tests of the details pages reached from the landing and browse screens. They cover
 * show, movie and channel pages, an empty tray tab, an unknown show, and episode taps inside the
 * player. Pages are opened by tapping the views that show a title. find walks the view tree
 * depth-first for a shown TextView holding exactly that text. events subscribes to the app's RxBus
 * to collect what a tap publishes. The 1600dp height lets RecyclerViews lay out more rows at once,
 * since find only sees views that exist.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.R
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.common.rxbus.events.RXEventWatchNowClicked
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class DetailsTest {
    // Retrofit is built once per JVM with the first base URL; relative calls must reach this test's stand-in.
    private val server = AppRun.server()

    @After fun stop() = server.stop()

    /**
     * Depth-first, in child order: a parent's earlier children are fully searched before later
     * ones, and isShown skips views that are hidden themselves or by an ancestor.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.text == text && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /**
     * first picks the earliest attached landing fragment.
     */
    private fun landing(home: SVHomeActivity) = home.supportFragmentManager.fragments.first { it is SVMyVootFragment } as SVMyVootFragment

    /** Taps the card that shows the title (its first child, the image) and returns the page it opens. */
    private fun open(home: SVHomeActivity, title: String): View {
        (find(home.window.decorView, title)!!.parent as ViewGroup).getChildAt(0).performClick()
        AppRun.settle()
        // The screen is read after settling, so it is the page the tap opened.
        return AppRun.screen(home).requireView()
    }

    /** The events of a type that the app publishes on its bus. */
    private fun <T> events(home: SVHomeActivity, type: Class<T>) = mutableListOf<T>().also { l -> landing(home).rxBus.listen(type).subscribe { l.add(it) } }

    @Test fun showDetailsListsItsSeasonsEpisodesAndAnEpisodeTapGoesToThePlayer() {
        val home = AppRun.home().get()
        val page = open(home, "Mountain Tales")
        val texts = AppRun.texts(page)
        // Passing texts.toString() as the message prints everything on the page when a text is
        // missing.
        assertTrue(texts.toString(), texts.containsAll(listOf("Mountain Tales", "Four friends set out to climb the highest peak of their valley.",
            "The Climb", "The Summit", "Watch now", "Favourite")))
        // The year may sit inside a longer text, and no text may contain the word null.
        assertTrue(texts.toString(), texts.any { "2019" in it } && texts.none { "null" in it })
        (find(page, "The Climb")!!.parent as View).performClick()
        AppRun.settle()
        val player = AppRun.screen(home)
        assertTrue(player is PlayerFragment)
        // The player's asset argument names the tapped episode: The Climb is expected to be e1.
        assertEquals("e1", (player.requireArguments().get("asset") as SVAssetItem).id)
    }

    @Test fun aDetailsTabWithNoTraysShowsThePlaceholder() {
        val home = AppRun.home().get()
        // The tray tab goes straight into the fragment container; commitNow attaches it
        // synchronously, so its view exists before settling.
        home.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, TrayListFragment.newInstance(null, "Clips")).commitNow()
        AppRun.settle()
        assertEquals(View.VISIBLE, AppRun.screen(home).requireView().findViewById<View>(R.id.frag_tv_placeholder_text).visibility)
    }

    @Test fun movieDetailsShowsItsTraysAndWatchNowGoesToThePlayer() {
        val home = AppRun.home().get()
        val page = open(home, "Night Watch")
        assertTrue(AppRun.screen(home) is MovieInfoFragment)
        assertTrue(AppRun.texts(page).containsAll(listOf("River Run", "Watch now")))
        val watch = events(home, RXEventWatchNowClicked::class.java)
        find(page, "Watch now")!!.performClick()
        // No settle comes between the click and this assertion, so the event has to be published
        // during performClick.
        assertEquals("m2", watch.single().content?.id)
    }

    @Test fun aShowsWatchNowPlaysTheEpisodeTheServerNames() {
        val home = AppRun.home().get()
        val page = open(home, "Mountain Tales")
        find(page, "Watch now")!!.performClick()
        AppRun.settle()
        val player = AppRun.screen(home)
        assertTrue(player is PlayerFragment)
        // A show's Watch now is expected to play e1, the same episode the first test tapped.
        assertEquals("e1", (player.requireArguments().get("asset") as SVAssetItem).id)
    }

    @Test fun channelsTabGridOpensTheChannelsPage() {
        val home = AppRun.home().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_browse
        AppRun.settle()
        // The last attached BrowseFragment's view holds both the Channels entry and, after the
        // tap, the grid.
        val browse = home.supportFragmentManager.fragments.last { it is BrowseFragment }.requireView()
        (find(browse, "Channels")!!.parent as View).performClick()
        AppRun.settle()
        // Returns the first RecyclerView, depth-first, that is laid out by a GridLayoutManager.
        fun grid(v: View): RecyclerView? = if (v is RecyclerView && v.layoutManager is GridLayoutManager) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }
        val grid = grid(browse)!!
        val card = grid.getChildAt(0)
        // Non-zero sizes are needed, or the touch point below would not fall on the card.
        assertTrue(grid.width > 0 && card.width > 0 && card.height > 0)
        // a tap on the card, as the grid's touch listener reads it
        val at = floatArrayOf(card.left + card.width / 2f, card.top + card.height / 2f)
        // A DOWN at 0 ms and an UP at 50 ms at the same point form a short tap; performClick would
        // not go through the grid's touch listener.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at[0], at[1], 0))
        AppRun.settle()
        val page = AppRun.screen(home)
        assertTrue(page is ChannelInfoFragment)
        assertTrue(AppRun.texts(page.requireView()).containsAll(listOf("News 24", "Watch now")))
    }

    @Test fun anUnknownShowOpensTheErrorScreen() {
        val home = AppRun.home().get()
        // An asset with an id the server does not know is published straight on the bus as a card
        // click, and it must lead to the error screen.
        landing(home).rxBus.publish(RXEventOnContentCardClicked(SVAssetItem().apply { id = "nope"; mediaType = "SHOW" }))
        AppRun.settle()
        assertTrue(AppRun.screen(home) is ErrorFragment)
    }

    @Test fun anEpisodeTappedUnderThePlayerPlaysInTheSamePlayer() {
        val home = AppRun.home().get()
        AppRun.signIn(home)
        AppRun.screen(home).requireView().findViewById<View>(R.id.btn_skip).performClick() // the plans offered after signing in: Not now
        AppRun.settle()
        (find(open(home, "Mountain Tales"), "The Climb")!!.parent as View).performClick()
        AppRun.settle()
        val player = AppRun.screen(home) as PlayerFragment
        (find(player.requireView(), "The Descent")!!.parent as View).performClick()
        AppRun.settle()
        // Exactly one PlayerFragment stays attached, so the tapped episode reuses the running
        // player instead of adding a second one.
        assertEquals(listOf(player), home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>())
        assertEquals("e6", player.viewModel.currentAssetLiveData.value?.id)
        // The stream URL is expected to be the server base URL followed by stream/e6.mpd.
        assertEquals(server.baseUrl() + "stream/e6.mpd", player.viewModel.getPlayBackDataLiveData().value!!.dashUrl)
    }

    @Test fun aPremiumEpisodeTappedUnderThePlayerIsRefusedAndTheOneBeforeStops() {
        val home = AppRun.home().get()
        AppRun.signIn(home) // a member without a plan
        AppRun.screen(home).requireView().findViewById<View>(R.id.btn_skip).performClick()
        AppRun.settle()
        (find(open(home, "Mountain Tales"), "The Descent")!!.parent as View).performClick()
        AppRun.settle()
        val player = AppRun.screen(home) as PlayerFragment
        // The Descent must be playing for a member without a plan before the premium episode is
        // tapped.
        assertTrue(player.opPlayer.isPlaying)
        (find(player.requireView(), "The Summit")!!.parent as View).performClick()
        AppRun.settle()
        // The current asset still switches to e2 even though its playback is refused.
        assertEquals("e2", player.viewModel.currentAssetLiveData.value?.id)
        assertFalse(player.opPlayer.isPlaying) // as a player opened on The Summit
        assertTrue("This content needs an active subscription" in AppRun.texts(player.requireView()))
    }
}
