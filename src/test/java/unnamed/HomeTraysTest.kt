/*
 * Checks the home feed, the Browse tab, view-all pages, the hero carousel, favourites and the
 * continue-watching rail under Robolectric against a local HTTP server. Tests find views by their
 * exact shown text, and open an item by clicking the first child of its title's parent.
 * AppRun.settle runs queued work; settleUntil repeats it where several background calls must
 * chain. Signed-in tests call signIn, which creates an account over raw HTTP, logs in through the
 * app's form and returns the access token. http then sends that token to read the server's side,
 * while storedPositions reads what the app's database holds.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.common.rxbus.events.RXEventOnContinueWatching
import com.tv.v18.violc.common.rxbus.events.RXShowLoginEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.view.activity.SVHomeActivity
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The qualifiers give a screen 360 dp wide and 1600 dp tall, so more of the feed's rails are laid
 * out at once and findViewHolderForAdapterPosition can return them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeTraysTest {
    // Retrofit is built once per JVM with the first base URL; relative calls must reach this test's stand-in.
    private val server = AppRun.server()

    /**
     * Stops this test's server; tests that stopped it themselves reach this with it already
     * stopped.
     */
    @After fun stop() = server.stop()

    /**
     * Depth-first; the first shown TextView with the given text wins, so copies drawn in hidden
     * fragments are passed over.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.text == text && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /**
     * first, not single: the feed fragment is found even when other fragments sit above it, and it
     * throws if there is none.
     */
    private fun landing(home: SVHomeActivity) = home.supportFragmentManager.fragments.first { it is SVMyVootFragment } as SVMyVootFragment

    /**
     * Talks to the server directly, outside the app, to set up accounts and read back server
     * state. A token goes in an accessToken header, and a body is sent as JSON with output
     * enabled.
     */
    private fun http(method: String, path: String, token: String? = null, body: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("accessToken", it) }
        body?.let { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { o -> o.write(it.toByteArray()) } }
        // For an error status, HttpURLConnection throws here, so a failed call fails the test.
        return c.inputStream.reader().readText()
    }

    /** A new account on the stand-in, signed in through the app's login form; returns the session's token. */
    private fun signIn(home: SVHomeActivity): String {
        // nanoTime makes each address new, so sign-up never meets an account from an earlier test.
        val email = "fan${System.nanoTime()}@example.com"
        http("POST", "identity/sign-up", body = """{"email":"$email","password":"secret12"}""")
        AppRun.signIn(home, email, "secret12")
        // A non-subscriber is offered the plans after signing in; "Not now" goes on to the home screen.
        home.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view?.findViewById<View>(R.id.btn_skip)?.performClick()
        AppRun.settle()
        // The token the app stored after login; the !! fails the test if none was stored.
        return landing(home).appProperties.accessToken.peekValue()!!
    }

    /** Runs the main looper until the condition holds (or gives up), for chains of background calls. */
    private fun settleUntil(done: () -> Boolean) { repeat(60) { if (done()) return; AppRun.settle(2) } }

    /** The continue-watching rows the database holds for the signed-in user. */
    private fun storedPositions(home: SVHomeActivity) = landing(home).database.continueWatchingDao()
        .getAll(landing(home).appProperties.userId().get() ?: "", -1).subscribeOn(Schedulers.io()).blockingGet().map { it.mediaId + "@" + it.position }

    @Test fun homeFeedShowsEachTraysItemsAndACardTapOpensItsDetails() {
        val home = AppRun.home().get()
        val texts = AppRun.texts(home.window.decorView)
        // The whole text list is the failure message, so a missing title shows what was drawn
        // instead.
        assertTrue(texts.toString(), texts.containsAll(listOf("River Run", "Mountain Tales", "City Lights", "Night Watch", "Paper Boats")))
        (find(home.window.decorView, "Night Watch")!!.parent as ViewGroup).getChildAt(0).performClick()
        AppRun.settle()
        // Clicking the card opens the details screen.
        assertTrue(AppRun.screen(home) is MovieInfoFragment)
    }

    @Test fun browseTabsShowTheirViewsTrays() {
        val home = AppRun.home().get()
        // Selected by menu id rather than by position.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_browse
        AppRun.settle()
        // last: of the Browse fragments attached, the newest one's view is read.
        val texts = AppRun.texts(home.supportFragmentManager.fragments.last { it is BrowseFragment }.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Shows", "Movies", "Channels", "Mountain Tales", "City Lights")))
    }

    @Test fun viewAllShowsOnATrayWithMoreThanAPageAndPagesOn() {
        val home = AppRun.home().get()
        val rails = landing(home).requireView().findViewById<RecyclerView>(R.id.frag_rv_list)
        // "Popular Shows" holds three shows, two a page; "Movies" fits its page and has no link
        val shows = rails.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(AppRun.texts(shows).containsAll(listOf("Mountain Tales", "City Lights")) && !AppRun.texts(shows).contains("Little Rockets"))
        // Position 2 is Movies, whose link must not be shown.
        assertEquals(false, rails.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.vh_tv_all).isShown)
        val all = shows.findViewById<View>(R.id.vh_tv_all)
        assertTrue(all.isShown)
        all.performClick()
        AppRun.settle()
        val page = AppRun.screen(home)
        assertTrue(page is ViewAllFragment)
        // The view-all page shows the tray title and all three shows, past the first page.
        assertTrue(AppRun.texts(page.requireView()).containsAll(listOf("Popular Shows", "Mountain Tales", "City Lights", "Little Rockets")))
    }

    @Test fun heroCarouselMovesOnToTheNextCard() {
        val home = AppRun.home().get()
        val list = landing(home).requireView().findViewById<RecyclerView>(R.id.frag_rv_list).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<RecyclerView>(R.id.vh_rv_list)
        val cards = list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        val first = cards.findFirstCompletelyVisibleItemPosition()
        assertTrue(list.getChildAt(0).width < list.width) // the next card peeks in
        AppRun.settle(60) // the configured 5 s and the scroll
        // The carousel must advance by exactly one card.
        assertEquals(first + 1, cards.findFirstCompletelyVisibleItemPosition())
    }

    @Test fun cardTitlesOfItemsWithNoSeasonNameOrFullTitleAreEmpty() {
        // An item that has only a media type gives an empty title on both rail types, the second
        // with a large card.
        assertEquals("", SVDataPopulationUtils.getTitle("HeroCarouselRail", SVAssetItem().apply { mediaType = "SHOW" }))
        assertEquals("", SVDataPopulationUtils.getTitle("WatchNextRail", SVAssetItem().apply { mediaType = "EPISODE" }, largeCard = true))
    }

    @Test fun favouriteIsAddedReadBackAndRemoved() {
        val home = AppRun.home().get()
        val token = signIn(home)
        (find(home.window.decorView, "Mountain Tales")!!.parent as ViewGroup).getChildAt(0).performClick()
        AppRun.settle()
        val page = AppRun.screen(home)
        // Getting it from the page's provider with key buttons-s1 returns the instance the page
        // created under that key, so the test reads the same LiveData the button uses.
        val buttons = ViewModelProviders.of(page).get("buttons-s1", SVButtonLayoutViewModel::class.java)
        // isFavourite stays null until the answer arrives, hence the wait.
        settleUntil { buttons.isFavourite.value != null }
        assertEquals(false, buttons.isFavourite.value)
        find(page.requireView(), "Favourite")!!.performClick()
        AppRun.settle()
        assertEquals(true, buttons.isFavourite.value)
        // The server's list, read with the session token, confirms that the add reached the
        // server, not only the view model.
        assertTrue(http("GET", "favourite/list", token).contains("\"s1\""))
        find(page.requireView(), "Favourite")!!.performClick()
        AppRun.settle()
        assertEquals(false, buttons.isFavourite.value)
        assertTrue(!http("GET", "favourite/list", token).contains("\"s1\""))
    }

    @Test fun aGuestsFavouriteTapAsksForLogin() {
        val home = AppRun.home().get()
        (find(home.window.decorView, "Mountain Tales")!!.parent as ViewGroup).getChildAt(0).performClick()
        AppRun.settle()
        val page = AppRun.screen(home)
        val buttons = ViewModelProviders.of(page).get("buttons-s1", SVButtonLayoutViewModel::class.java)
        settleUntil { buttons.isFavourite.value != null }
        // Collects every login request published on the bus, so the test can check that exactly
        // one came and that it carried s1.
        val logins = mutableListOf<RXShowLoginEvent>().also { l -> landing(home).rxBus.listen(RXShowLoginEvent::class.java).subscribe { l.add(it) } }
        find(page.requireView(), "Favourite")!!.performClick()
        AppRun.settle()
        assertEquals("Please Login to continue", ShadowToast.getTextOfLatestToast()?.toString())
        // The login event carries the tapped show's asset, s1.
        assertEquals("s1", logins.single().asset?.asset?.first()?.id)
    }

    @Test fun continueWatchingShowsStoredPositionsAndRemovesOnRequest() {
        val home = AppRun.home().get()
        signIn(home)
        // The database must later hold this item as e1@300, its position.
        val item = SVAssetItem().apply { id = "e1"; fullTitle = "Mountain Tales S1 E1 - The Climb"; mediaType = "EPISODE"; position = 300; duration = 1320 }
        landing(home).rxBus.publish(RXEventOnContinueWatching(3, item))
        val rv = landing(home).requireView().findViewById<RecyclerView>(R.id.frag_rv_list)
        fun rail() = rv.findViewHolderForAdapterPosition(0)?.itemView
        // the rail goes in above the first one shown
        settleUntil { rv.scrollToPosition(0); rail()?.let { AppRun.texts(it).contains(item.fullTitle) } == true }
        // The stored row keeps the item's id and position as published.
        assertEquals(listOf("e1@300"), storedPositions(home))
        assertTrue(AppRun.texts(rail()!!).contains(item.fullTitle))
        assertEquals(false, rail()!!.findViewById<View>(R.id.vh_tv_all).isShown) // one card: nothing more to view
        val options = rail()!!.findViewById<View>(R.id.vh_iv_continue_watching_options)
        // A width above zero shows the options icon is laid out, not only marked visible.
        assertTrue(options.isShown && options.width > 0)
        options.performClick()
        AppRun.settle()
        // last picks the dialog fragment just added.
        val dialog = home.supportFragmentManager.fragments.last { it is RemoveContinueWatchingDialog }
        dialog.requireView().findViewById<View>(R.id.label_remove_from_cw).performClick()
        // Removing from the dialog must delete the stored row.
        AppRun.settle()
        assertTrue(storedPositions(home).isEmpty())
    }

    @Test fun aTrayThatFailsToLoadIsDroppedFromTheFeed() {
        val home = AppRun.home().get()
        // Fetched from the feed fragment's provider with the tray's key, so its failure reaches
        // the feed's adapter.
        val shows = ViewModelProviders.of(landing(home)).get("t-shows", ContentRailViewModel::class.java)
        // With the server stopped, the reload below must fail.
        server.stop()
        shows.loadTrayAssets("t-shows", "tray/t-shows", "content")
        AppRun.settle()
        // The failed tray's id is gone from the adapter's list, and a generic toast is shown.
        assertTrue(landing(home).adapter!!.currentList.none { it.id == "t-shows" })
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast()?.toString())
    }

    @Test fun channelCardsShowTheirLanguageAndTheFeedsCardsTheirBadge() {
        val home = AppRun.home().get()
        val rails = landing(home).requireView().findViewById<RecyclerView>(R.id.frag_rv_list)
        // The "Live Channels" rail: News 24, then Sports Max (premium); each card shows the channel's first language.
        val channels = landing(home).adapter!!.currentList.indexOfFirst { it.id == "t-channels" }
        // Scrolling then settling lays the rail out, so its view holder exists.
        rails.scrollToPosition(channels); AppRun.settle()
        val cards = rails.findViewHolderForAdapterPosition(channels)!!.itemView.findViewById<RecyclerView>(R.id.vh_rv_list)
        // Each card's texts, in order; only the second card adds Premium.
        assertEquals(listOf(listOf("English"), listOf("English", "Premium")), (0 until cards.childCount).map { AppRun.texts(cards.getChildAt(it)) })
        // A feed card shows its badge too: City Lights is premium, Mountain Tales is not.
        rails.scrollToPosition(1); AppRun.settle()
        val shows = rails.findViewHolderForAdapterPosition(1)!!.itemView
        // Sorted, so the order of the title and badge views inside the card does not matter.
        assertEquals(listOf("City Lights", "Premium"), AppRun.texts(find(shows, "City Lights")!!.parent as View).sorted())
        assertEquals(listOf("Mountain Tales"), AppRun.texts(find(shows, "Mountain Tales")!!.parent as View))
    }

    @Test fun aFilmWatchedAndLeftGoesOnTheFeedsContinueWatchingRail() {
        val home = AppRun.home().get()
        signIn(home) // a new member: the rail is still empty
        (find(home.window.decorView, "River Run")!!.parent as ViewGroup).getChildAt(0).performClick(); AppRun.settle()
        find(AppRun.screen(home).requireView(), "Watch now")!!.performClick(); AppRun.settle()
        assertTrue((AppRun.screen(home) as PlayerFragment).opPlayer.isPlaying)
        // Advancing the main looper's clock 31 s lets the player's timed work pass the 30 s mark
        // that the final check relies on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); AppRun.settle()
        home.onBackPressed(); AppRun.settle() // the player, then the film's page
        home.onBackPressed(); AppRun.settle()
        val rv = landing(home).requireView().findViewById<RecyclerView>(R.id.frag_rv_list)
        // Position 0 only counts when the adapter's first item is the continue-watching rail, so
        // an ordinary first rail is not mistaken for it.
        fun rail() = rv.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { landing(home).adapter!!.currentList[0].id == ContinueWatchingUtils.CONTINUE_WATCHING }
        settleUntil { rv.scrollToPosition(0); rail()?.let { "River Run" in AppRun.texts(it) } == true }
        assertTrue(AppRun.texts(rail()!!).contains("River Run"))
        assertTrue(storedPositions(home).single().substringAfter("m1@").toInt() > 30) // where it was left, past the heartbeat's 30 s
    }
}
