/*
 * Drives the app's download flow under Robolectric against a local HTTP server, and checks that
 * three places agree: the download engine's state in ContentManager, the row the app's database
 * stores for the media id, and the texts the Downloads tab shows. The helpers chain together.
 * tapDownload fetches the asset JSON and publishes a watch-now event. download adds the quality
 * pick. downloadAndList then goes back and switches to the fourth bottom tab. AppRun.settle runs
 * queued work between steps, and its step count decides how far a download gets: 8 or 2 steps
 * leave it unfinished, which the pause and failure tests rely on.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.kaltura.dtg.ContentManager
import com.kaltura.dtg.DownloadState
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.R
import com.tv.v18.violc.common.rxbus.events.RXEventWatchNowClicked
import com.tv.v18.violc.download.SVDownloadNotificationService
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.views.SVDownloadProgress
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import com.tv.v18.violc.database.SVDatabase
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    /**
     * Built for each test instance, so every test starts with the server running. Its baseUrl is
     * also read to fetch asset JSON directly and to reuse the port when a test starts a new
     * StubServer.
     */
    private val server = AppRun.server()

    /**
     * In the failure tests the server has already been stopped by the test body, and the servers
     * those tests start again are stopped in their own finally blocks, not here.
     */
    @After fun stop() = server.stop()

    /** The app's database is one per process and outlives each test's application: every test starts without downloads. */
    @Before fun noDownloads() = Completable.fromAction { SVDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }
        .subscribeOn(Schedulers.io()).blockingAwait()

    /** Opens the film's player (Watch now on its page), taps Download and picks the medium quality. */
    private fun download(home: SVHomeActivity, id: String, steps: Int = 30, quality: Int = R.id.medium) {
        tapDownload(home, id)
        // The quality dialog is the latest dialog shown. Clicking a radio button is what starts
        // the download; there is no separate confirm click.
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(quality).performClick()
        // steps bounds how long the download runs before the caller looks at it: 30 by default,
        // fewer where a test needs it unfinished.
        AppRun.settle(steps)
    }

    /** Opens the film's player (Watch now on its page) and taps Download. */
    private fun tapDownload(home: SVHomeActivity, id: String) {
        // The body is parsed in two steps: first as a JsonObject, then the first element of its
        // "asset" array into SVAssetItem, the model the watch-now event carries.
        val asset = Gson().fromJson(Gson().fromJson(URL(server.baseUrl() + "streaming-mobile/asset/$id").readText(), JsonObject::class.java)
            .getAsJsonArray("asset")[0], SVAssetItem::class.java)
        // Publishing RXEventWatchNowClicked on the activity's rxBus opens the player as the film
        // page's Watch now would; settle lets the player fragment attach.
        home.rxBus.publish(RXEventWatchNowClicked(asset))
        AppRun.settle()
        // single() fails the test if no player fragment, or more than one, is attached.
        home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().single().requireView()
            .findViewById<View>(R.id.player_download).performClick()
    }

    /**
     * The engine's singleton for the application; tests query it by state to see what the engine
     * holds, apart from what the app's list shows.
     */
    private fun dtg() = ContentManager.getInstance(RuntimeEnvironment.getApplication())

    /** Downloads the item, then opens the Downloads tab. */
    private fun downloadAndList(home: SVHomeActivity, id: String, steps: Int = 30, quality: Int = R.id.medium): DownloadsFragment {
        download(home, id, steps, quality)
        // Back leaves the player so the bottom navigation is reachable again before the tab
        // switch.
        home.onBackPressed(); AppRun.settle(steps)
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The Downloads tab is chosen by position, the fourth menu item, and setting
        // selectedItemId performs the selection as a tap would.
        nav.selectedItemId = nav.menu.getItem(3).itemId
        AppRun.settle(steps)
        return home.supportFragmentManager.fragments.filterIsInstance<DownloadsFragment>().single()
    }

    /**
     * Always the list's first child, so callers assume a single download, or that the one they
     * want is drawn first.
     */
    private fun row(list: DownloadsFragment) = list.requireView().findViewById<RecyclerView>(R.id.download_list).getChildAt(0).findViewById<View>(R.id.item_container)

    /** Taps the download's row, then the first button of the dialog it opens (Pause, Resume or Retry). */
    private fun rowAction(list: DownloadsFragment) {
        row(list).performClick(); AppRun.settle(4)
        // btn_wifi_on is the dialog's first button; its label follows the row's state, which the
        // failure test checks when it expects Retry.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_wifi_on).performClick(); AppRun.settle(4)
    }

    /**
     * Looks up the row by media id and the signed-in user id; the !! fails the test if no user id
     * is set, and blockingGet waits for the io read.
     */
    private fun storedRow(list: DownloadsFragment, id: String) =
        list.database.downloadedContentDao().findByMediaId(id, list.appProperties.userId().get()!!).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * The tests compare this with plain numbers: 4 after a pause, 5 after a failure, and 6 for a
     * finished download.
     */
    private fun stored(list: DownloadsFragment, id: String) = storedRow(list, id).downloadState

    /** Taps the view under [root] that shows [text]. */
    private fun tap(root: View, text: String) {
        // Depth-first: a TextView whose text equals exactly is returned, otherwise each child of a
        // ViewGroup is searched in order and the first hit wins. Unlike the find in HomeTraysTest,
        // it does not check isShown.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
    }

    /**
     * The percentage the row draws, read from the first row's progress view.
     */
    private fun shownProgress(list: DownloadsFragment) = row(list).findViewById<SVDownloadProgress>(R.id.progress).progress

    @Test fun downloadFromThePlayerIsFetchedAndListed() {
        val home = AppRun.home().get()
        val device = home.sessionUtils.getDeviceId()
        val list = downloadAndList(home, "m1")
        assertEquals(1, dtg().getDownloads(DownloadState.COMPLETED).size)
        assertTrue(dtg().getDownloads(DownloadState.COMPLETED)[0].downloadedSizeBytes > 0)
        // nextStartedService takes the earliest service start the shadow application recorded, so
        // the notification service must be the first service started.
        assertEquals(SVDownloadNotificationService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        assertTrue("River Run" in AppRun.texts(list.requireView()))
        // The quality picked in the dialog is the one stored with the download; the device id the app sends stays the device's.
        assertEquals("Medium", storedRow(list, "m1").qualitySelected)
        assertEquals(device, home.sessionUtils.getDeviceId())
    }

    @Test fun finishedDownloadPlaysOffline() {
        val home = AppRun.home().get()
        val list = downloadAndList(home, "m1")
        // The same first row that row() returns; clicking a finished download opens the player.
        list.requireView().findViewById<RecyclerView>(R.id.download_list).getChildAt(0).findViewById<View>(R.id.item_container).performClick()
        AppRun.settle()
        val player = home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().single()
        assertTrue(player.opPlayer.isPlaying)
        // Offline playback: the dash URL in the view model's playback data must equal the local
        // path the download manager reports for m1.
        assertEquals(player.downloadManager.getLocalPath("m1"), player.viewModel.getPlayBackDataLiveData().value!!.dashUrl)
    }

    @Test fun selectedDownloadIsDeleted() {
        val home = AppRun.home().get()
        val list = downloadAndList(home, "m1")
        val bar = list.requireView().findViewById<View>(R.id.delete_item_layout)
        // Delete opens the selection bar; its Cancel closes it and keeps the download.
        tap(list.requireView(), list.getString(R.string.delete)); AppRun.settle(4)
        assertEquals(View.VISIBLE, bar.visibility)
        tap(bar, list.getString(R.string.cancel)); AppRun.settle(4)
        assertEquals(View.GONE, bar.visibility)
        // Cancel must leave the row as it was, with the same stored state as any finished
        // download.
        assertEquals(6, stored(list, "m1"))
        // A long press selects the row, so that Delete selected acts on it.
        row(list).performLongClick(); AppRun.settle(4)
        tap(bar, list.getString(R.string.delete_selected)); AppRun.settle()
        // A new DownloadManager is asked, and null is taken as no local copy left for m1.
        assertEquals(null, DownloadManager().getLocalPath("m1"))
        val texts = AppRun.texts(list.requireView())
        // The joined texts are the failure message; once the only row is gone, the empty-list text
        // must show.
        assertTrue(texts.joinToString(), "River Run" !in texts && list.getString(R.string.no_downloads) in texts)
    }

    @Test fun downloadAgainOfAFinishedItemOffersItsOptions() {
        val home = AppRun.home().get()
        downloadAndList(home, "m1")
        tapDownload(home, "m1") // the player's Download on the finished film
        // A second Download on a finished item opens an options dialog with a Go to downloads
        // button. The dialog is kept before anything else can open one.
        val options = ShadowDialog.getLatestDialog()
        // The Downloads fragment from downloadAndList is still attached, so its database is used
        // to check that the row is unchanged.
        assertEquals(6, stored(home.supportFragmentManager.fragments.filterIsInstance<DownloadsFragment>().single(), "m1"))
        options.findViewById<View>(R.id.btn_goto_downloads).performClick(); AppRun.settle()
        val list = AppRun.screen(home) as DownloadsFragment
        assertTrue("River Run" in AppRun.texts(list.requireView()))
        // single() also proves that the repeated tap started no second download.
        assertEquals(DownloadState.COMPLETED, dtg().getDownloads(DownloadState.COMPLETED).single().state)
        row(list).performClick(); AppRun.settle()
        assertTrue(home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().single().opPlayer.isPlaying)
    }

    @Test fun premiumDownloadIsRefusedToAGuest() {
        val home = AppRun.home().get()
        download(home, "m2")
        // m2 is refused for a guest: a toast shows, and there is no local file for it.
        assertEquals("This content needs an active subscription", ShadowToast.getTextOfLatestToast())
        assertEquals(null, DownloadManager().getLocalPath("m2"))
    }

    @Test fun pausedDownloadStaysPausedThenResumes() {
        val home = AppRun.home().get()
        // Only 8 steps, so the download is still running when the row's first button pauses it.
        val list = downloadAndList(home, "m1", 8)
        rowAction(list)
        // The engine's own item object is kept. After further settling, its state and byte count
        // are read again: they must not move while paused, and they change once resumed.
        val item = dtg().getDownloads(DownloadState.PAUSED).single()
        val fetched = item.downloadedSizeBytes
        AppRun.settle()
        assertEquals(DownloadState.PAUSED, item.state)
        assertEquals(fetched, item.downloadedSizeBytes)
        assertTrue(fetched < item.estimatedSizeBytes)
        assertEquals(4, stored(list, "m1"))
        // The paused row keeps its percentage, stored with the row, also when the tab is opened again.
        val percent = storedRow(list, "m1").currentProgress
        // Integer arithmetic, multiplying first: 3000 of 10000 bytes gives 100 * 3000 / 10000 =
        // 30, where dividing first would give 0.
        assertEquals((100 * fetched / item.estimatedSizeBytes), percent)
        assertTrue(percent > 0)
        assertEquals(percent.toInt(), shownProgress(list))
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Going to the first tab and back; AppRun.screen then gives the Downloads screen shown
        // after the return, whose row must draw the stored percentage.
        nav.selectedItemId = nav.menu.getItem(0).itemId; AppRun.settle()
        nav.selectedItemId = nav.menu.getItem(3).itemId; AppRun.settle()
        val again = AppRun.screen(home) as DownloadsFragment
        assertEquals(percent.toInt(), shownProgress(again))
        // The same first button now resumes, and 60 steps let the download finish.
        rowAction(again)
        AppRun.settle(60)
        assertEquals(DownloadState.COMPLETED, item.state)
        assertEquals(6, stored(again, "m1"))
    }

    @Test fun failedDownloadIsShownAndRetried() {
        val home = AppRun.home().get()
        val list = downloadAndList(home, "m1", 8)
        // Stopping the server mid-download makes the engine fail; 10 steps let the failure reach
        // the database and the row's text.
        server.stop(); AppRun.settle(10)
        assertEquals(5, stored(list, "m1"))
        assertTrue(list.getString(R.string.download_failed) in AppRun.texts(list.requireView()))
        // A retry while the server is still away starts the engine and fails again: the row ends failed, after its start.
        rowAction(list); AppRun.settle(10)
        assertEquals(5, stored(list, "m1"))
        // The row's dialog must now label its first button Retry; it is dismissed without tapping.
        row(list).performClick(); AppRun.settle(4)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(list.getString(R.string.retry_txt), dialog.findViewById<TextView>(R.id.btn_wifi_on).text.toString())
        dialog.dismiss()
        // A new server on the same port, so the URLs the engine already holds answer again;
        // finally stops it even if the retry throws.
        val again = StubServer.start(URL(server.baseUrl()).port)
        try {
            rowAction(list)
            AppRun.settle(60)
        } finally { again.stop() }
        assertEquals(DownloadState.COMPLETED, dtg().getDownloads(DownloadState.COMPLETED).single().state)
        assertEquals(6, stored(list, "m1"))
    }

    @Test fun downloadedEpisodesOpenTheirShow() {
        val home = AppRun.home().get()
        // The first episode is downloaded without opening the tab; back leaves its player before
        // the second download.
        download(home, "e1")
        home.onBackPressed(); AppRun.settle()
        val list = downloadAndList(home, "e6", quality = R.id.high) // the dialog remembers medium: another pick
        val rows = list.requireView().findViewById<RecyclerView>(R.id.download_list)
        // Both episodes of a show share one row, found by the show's title, which also shows the
        // count.
        val show = (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Mountain Tales" in AppRun.texts(it) }
        assertTrue("2 episodes" in AppRun.texts(show))
        show.findViewById<View>(R.id.item_container).performClick(); AppRun.settle()
        val series = home.supportFragmentManager.fragments.filterIsInstance<DownloadsSeriesFragment>().single()
        val texts = AppRun.texts(series.requireView()).joinToString()
        assertTrue(texts, "The Climb" in texts && "The Descent" in texts)
        // The show's Delete selects episodes; the selected one is deleted, the other stays.
        tap(series.requireView(), series.getString(R.string.delete)); AppRun.settle(4)
        val episodes = series.requireView().findViewById<RecyclerView>(R.id.download_list)
        (0 until episodes.childCount).map { episodes.getChildAt(it) }.single { "The Climb" in AppRun.texts(it).joinToString() }
            .findViewById<View>(R.id.item_container).performClick()
        // Delete selected in the series screen's own bar removes only the episode tapped while
        // selecting.
        tap(series.requireView().findViewById(R.id.delete_item_layout), series.getString(R.string.delete_selected)); AppRun.settle()
        val left = AppRun.texts(series.requireView()).joinToString()
        assertTrue(left, "The Climb" !in left && "The Descent" in left)
        assertEquals(null, DownloadManager().getLocalPath("e1"))
    }

    @Test fun aRetriedDownloadsRowShowsNoFailureOnceTheOtherIsCancelled() {
        val home = AppRun.home().get()
        // The port is kept so servers can be started again at the same address after each stop.
        val port = URL(server.baseUrl()).port
        // Paper Boats, then Blast Off: each download fails as the server goes away.
        download(home, "m3", 2)
        server.stop(); AppRun.settle(10)
        home.onBackPressed(); AppRun.settle(4)
        val second = StubServer.start(port)
        // e5 starts on a new server that is stopped right after the pick, so it fails in the
        // following settle too.
        try { download(home, "e5", 2, R.id.high) } finally { second.stop() }
        AppRun.settle(10)
        home.onBackPressed(); AppRun.settle(4)
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        nav.selectedItemId = nav.menu.getItem(3).itemId; AppRun.settle()
        val list = home.supportFragmentManager.fragments.filterIsInstance<DownloadsFragment>().single()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.download_list)
        // The single row whose texts contain the title; fails if none or several match.
        fun rowOf(title: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.single { AppRun.texts(it).any { t -> title in t } }
        val failed = list.getString(R.string.download_failed)
        assertTrue(failed in AppRun.texts(rowOf("Paper Boats")) && failed in AppRun.texts(rowOf("Blast Off")))
        val again = StubServer.start(port)
        try {
            rowOf("Paper Boats").findViewById<View>(R.id.item_container).performClick(); AppRun.settle(4)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_wifi_on).performClick() // Retry
            AppRun.settle(60)
        } finally { again.stop() }
        assertEquals(6, stored(list, "m3"))
        rowOf("Blast Off").findViewById<View>(R.id.item_container).performClick(); AppRun.settle(4)
        // btn_downld_data on the failed row's dialog cancels that download.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_downld_data).performClick(); AppRun.settle() // Cancel download
        // A list holding one false means exactly one row is left, and it is not Blast Off.
        assertEquals(listOf(false), (0 until rows.childCount).map { "Blast Off" in AppRun.texts(rows.getChildAt(it)).joinToString() })
        val shown = AppRun.texts(rowOf("Paper Boats"))
        // The retried row must not keep the failure text once the other failed row is cancelled.
        assertTrue(shown.joinToString(), failed !in shown)
    }

    @Test fun theLastUsedQualityPickedAgainStartsTheDownload() {
        val home = AppRun.home().get()
        // low is picked first, so the next quality dialog opens with it checked.
        download(home, "m3", quality = R.id.low)
        home.onBackPressed(); AppRun.settle()
        tapDownload(home, "e5")
        val dialog = ShadowDialog.getLatestDialog()
        val low = dialog.findViewById<RadioButton>(R.id.low)
        assertTrue(low.isChecked)
        // Clicking the already checked option must still start the download and close the dialog.
        // Two finished downloads prove that the second one ran.
        low.performClick(); AppRun.settle(60)
        assertTrue(!dialog.isShowing)
        assertEquals(2, dtg().getDownloads(DownloadState.COMPLETED).size)
    }
}
