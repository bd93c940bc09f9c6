package unnamed

import android.view.View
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
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val server = AppRun.server()

    @After fun stop() = server.stop()

    /** Opens the film's player (Watch now on its page), taps Download and picks the medium quality. */
    private fun download(home: SVHomeActivity, id: String) {
        val asset = Gson().fromJson(Gson().fromJson(URL(server.baseUrl() + "streaming-mobile/asset/$id").readText(), JsonObject::class.java)
            .getAsJsonArray("asset")[0], SVAssetItem::class.java)
        home.rxBus.publish(RXEventWatchNowClicked(asset))
        AppRun.settle()
        home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().single().requireView()
            .findViewById<View>(R.id.player_download).performClick()
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.medium).performClick()
        AppRun.settle()
    }

    private fun dtg() = ContentManager.getInstance(RuntimeEnvironment.getApplication())

    /** Downloads the item, then opens the Downloads tab. */
    private fun downloadAndList(home: SVHomeActivity, id: String): DownloadsFragment {
        download(home, id)
        home.onBackPressed(); AppRun.settle()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        nav.selectedItemId = nav.menu.getItem(3).itemId
        AppRun.settle()
        return home.supportFragmentManager.fragments.filterIsInstance<DownloadsFragment>().single()
    }

    @Test fun downloadFromThePlayerIsFetchedAndListed() {
        val home = AppRun.home().get()
        val list = downloadAndList(home, "m1")
        assertEquals(1, dtg().getDownloads(DownloadState.COMPLETED).size)
        assertTrue(dtg().getDownloads(DownloadState.COMPLETED)[0].downloadedSizeBytes > 0)
        assertEquals(SVDownloadNotificationService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        assertTrue("River Run" in AppRun.texts(list.requireView()))
    }

    @Test fun finishedDownloadPlaysOffline() {
        val home = AppRun.home().get()
        val list = downloadAndList(home, "m1")
        list.requireView().findViewById<RecyclerView>(R.id.download_list).getChildAt(0).findViewById<View>(R.id.item_container).performClick()
        AppRun.settle()
        val player = home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().single()
        assertTrue(player.opPlayer.isPlaying)
        assertEquals(player.downloadManager.getLocalPath("m1"), player.viewModel.getPlayBackDataLiveData().value!!.dashUrl)
    }

    @Test fun selectedDownloadIsDeleted() {
        val home = AppRun.home().get()
        val list = downloadAndList(home, "m1")
        list.requireView().findViewById<RecyclerView>(R.id.download_list).getChildAt(0).findViewById<View>(R.id.item_container).performLongClick()
        list.viewModel.onDeleteClicked()
        AppRun.settle()
        assertEquals(null, DownloadManager().getLocalPath("m1"))
        assertTrue("River Run" !in AppRun.texts(list.requireView()))
    }

    @Test fun premiumDownloadIsRefusedToAGuest() {
        val home = AppRun.home().get()
        download(home, "m2")
        assertEquals("This content needs an active subscription", ShadowToast.getTextOfLatestToast())
        assertEquals(null, DownloadManager().getLocalPath("m2"))
    }
}
