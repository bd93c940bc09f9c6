/*
 * Drives the home activity under Robolectric against a local test server to check the player
 * screen: the stream a free item gets, the subscription up-sell on premium items, the skin's play,
 * seek, fullscreen, speed, quality and language controls, episode up-next, in-player ads and the
 * kids age gate. Each test starts the app through home(), which records its controller so stop()
 * can take every activity down and then stop the server. play() publishes the same bus event a
 * card or Watch now would, settles, and returns the single PlayerFragment. asset() reads each item
 * from the server, so the events carry what the trays would. Tests that need stored preferences
 * set them before the app starts.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.kaltura.playkit.PlayerEvent
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.google.gson.JsonObject
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.common.rxbus.events.RXEventSubscriptionGateway
import com.tv.v18.violc.optimusplaykitwrapper.player.OPPlayerEventListener
import com.tv.v18.violc.common.rxbus.events.RXEventWatchNowClicked
import com.tv.v18.violc.common.rxbus.events.RXShowLoginEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.onboarding.fragment.SVOnBoardingFragment
import com.tv.v18.violc.subscription.view.SVSubscriptionPostProfileFragment
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and stop()
     * stops it.
     */
    private val server = AppRun.server()

    /**
     * Holds every controller home() hands out, so stop() can end each one.
     * theLanguageSheetSurvivesTurningThePhone adds its own controller here too.
     */
    private val homes = mutableListOf<ActivityController<SVHomeActivity>>()

    /** The app from its start; its activity is closed after the test, and its players with it (their events go to every player's screen). */
    private fun home(): SVHomeActivity = AppRun.home().also { homes.add(it) }.get()

    /**
     * Runs after each test. Activities go through pause, stop and destroy in the order Android
     * uses, and the server is stopped only once all of them are gone.
     */
    @After fun stop() {
        homes.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    // The skin's debounce time is kept in a static that outlives Robolectric's clock reset between tests.
    @Before fun resetDebounce() { DebouncedClickListener.mLastClickTime = 0 }

    /** The item as the stand-in serves it to the trays. */
    private fun asset(id: String): SVAssetItem = Gson().fromJson(
        Gson().fromJson(URL(server.baseUrl() + "streaming-mobile/asset/$id").readText(), JsonObject::class.java)
            .getAsJsonArray("asset")[0], SVAssetItem::class.java)

    /** A new account on the stand-in (password secret12): its e-mail. */
    private fun account(): String {
        // The nanosecond clock makes each call ask for an address not used before, so repeated
        // sign-ups in one run do not collide.
        val email = "play${System.nanoTime()}@example.com"
        // Only the e-mail is returned. Every account gets the same password, which signIn then
        // types into the login form.
        AppRun.signUp("""{"email":"$email","password":"secret12","firstName":"Priya","gender":"F"}""")
        return email
    }

    /** A new account on the stand-in, signed in through the app's login form. */
    private fun signIn(home: SVHomeActivity) = AppRun.signIn(home, account(), "secret12")

    /** The rows a sheet's list shows, as laid out on screen. */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** Opens the player as the app does: a film through Watch now on its page, an episode by its card; returns the player screen. */
    private fun play(home: SVHomeActivity, id: String): PlayerFragment {
        // Films open through RXEventWatchNowClicked, as they would from their page. Every other
        // media type opens through RXEventOnContentCardClicked at position 0. asset(id) is read
        // from the server again for the check and for the event.
        home.rxBus.publish(if (asset(id).mediaType == "MOVIE") RXEventWatchNowClicked(asset(id)) else RXEventOnContentCardClicked(asset(id), 0))
        AppRun.settle()
        // single() throws unless exactly one PlayerFragment is attached, so it also catches a
        // second player stacked on the first.
        return home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().single()
    }

    /**
     * A free film has to be playing, and its playback data has to carry the server's DASH address
     * for the item, e.g. baseUrl + stream/m1.mpd. Its title has to appear in the player's view.
     */
    @Test fun freeMovieCardPlaysTheGrantedStream() {
        val home = home()
        val player = play(home, "m1")
        assertTrue(player.opPlayer.isPlaying)
        assertEquals(server.baseUrl() + "stream/m1.mpd", player.viewModel.getPlayBackDataLiveData().value!!.dashUrl)
        assertTrue("River Run" in AppRun.texts(player.requireView()))
    }

    /**
     * A guest opening a premium item gets no playback and sees the subscription notice. The
     * up-sell button then has to act without sending the guest to login.
     */
    @Test fun premiumItemIsRefusedToAGuestWithTheUpSell() {
        val home = home()
        val player = play(home, "m2")
        assertFalse(player.opPlayer.isPlaying)
        assertTrue("This content needs an active subscription" in AppRun.texts(player.requireView()))
        val login = mutableListOf<Any>()
        val gateway = mutableListOf<RXEventSubscriptionGateway>()
        // Bus events are collected only from here on, after the player is open, so both lists hold
        // only what the up-sell click publishes.
        home.rxBus.toObservable().subscribe { if (it is RXShowLoginEvent) login.add(it) else if (it is RXEventSubscriptionGateway) gateway.add(it) }
        player.skin.mBinding.tvUpSellSubsBtn.performClick(); AppRun.settle(3)
        // No RXShowLoginEvent is expected: the guest is not sent to the login screen by this
        // click.
        assertEquals(0, login.size)
        // The skin's click logic alone: back to this item after signing in, and the subscription gateway's event for it.
        assertEquals("exampleapp://app.example/playback/m2", VootApplication.deepLinkUrl)
        assertEquals(listOf("m2" to "playback upsell"), gateway.map { it.asset?.id to it.source })
    }

    /**
     * A signed-in member without a plan is refused the same way. For a member, though, the up-sell
     * leads to the accounts screen, whose subscribe row (Try now) opens the subscription metadata
     * screen.
     */
    @Test fun premiumItemsUpSellTakesAMemberToTheAccountsSubscribeRowAndOnToThePlans() {
        val home = home()
        signIn(home)
        val player = play(home, "m2")
        assertFalse(player.opPlayer.isPlaying)
        player.skin.mBinding.tvUpSellSubsBtn.performClick(); AppRun.settle(3)
        // The cast fails the test if anything but the accounts screen is on top.
        val accounts = AppRun.screen(home) as AccountsFragment
        assertTrue("Try now" in AppRun.texts(accounts.requireView()))
        accounts.requireView().findViewById<View>(R.id.frag_voot_select_layout).performClick(); AppRun.settle()
        assertTrue(AppRun.screen(home) is com.tv.v18.violc.subscription.view.SVSubscriptionMetaDataFragment)
    }

    /**
     * Pauses and resumes, seeks forward and back, goes fullscreen, and leaves after more than 30
     * seconds of clock time. The next start of m1 therefore has to resume from the saved position.
     */
    @Test fun skinControlsAndTheSavedPositionResumePlayback() {
        val home = home()
        val player = play(home, "m1")
        val skin = player.skin.mBinding
        skin.playButton.performClick(); AppRun.settle(2)
        assertFalse(player.opPlayer.isPlaying)
        skin.playButton.performClick(); AppRun.settle(2)
        assertTrue(player.opPlayer.isPlaying)
        // Both seeks are judged against this position. For example, from 4 000 ms the forward seek
        // has to reach 14 000 or more, and the rewind has to come back under 14 000.
        val at = player.opPlayer.currentPosition
        skin.forwardButton.performClick(); AppRun.settle(6) // the seek follows its label's slide
        assertTrue(player.opPlayer.currentPosition >= at + 10_000)
        skin.rewindButton.performClick(); AppRun.settle(6)
        assertTrue(player.opPlayer.currentPosition < at + 10_000)
        skin.fullscreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.requestedOrientation)
        // Lets 31 seconds of main-looper time pass while playing, so the position saved on leaving
        // is expected to be at least 30 000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); AppRun.settle()
        // Back closes the player, so the next play() has to find one new PlayerFragment.
        home.onBackPressed(); AppRun.settle()
        val again = play(home, "m1")
        assertTrue(again.opPlayer.currentPosition >= 30_000)
    }

    /**
     * With no quality config stored, the sheet lists only 0.5x, 1.0x, 1.5x and Auto. Row index 2
     * is 1.5x, which has to reach the player as a rate of 1.5f.
     */
    @Test fun settingsSheetChangesTheSpeed() {
        val home = home()
        val player = play(home, "m1")
        player.skin.mBinding.settingsButton.performClick(); AppRun.settle(2)
        // The sheet is looked up by tag in the player's child fragment manager, so it belongs to
        // the player fragment and not to the activity.
        val sheet = player.childFragmentManager.findFragmentByTag("PlaybackOptionDialogFragment") as PlaybackOptionDialogFragment
        val rows = rows(sheet.requireView().findViewById(R.id.list))
        assertEquals(listOf("0.5x", "1.0x", "1.5x", "Auto"), rows.map { AppRun.texts(it).single() })
        rows[2].performClick()
        assertEquals(1.5f, player.opPlayer.playbackRate)
    }

    /**
     * Once two quality bands are configured, the sheet shows the three speed rows followed by Auto
     * and one row per band, in the config's order. Picking a band caps the video height, and Auto
     * removes the cap.
     */
    @Test fun settingsSheetListsTheConfiguredQualitiesAndPickingOneCapsTheVideoHeightTillAuto() {
        // The remote quality config (unreachable here) as the splash stores it.
        VootApplication.getUserPreferences().playbackQualityConfig.update("""{"playbackQualityConfig":{"newAssetQuality":[{"quality":"Medium","from":361,"to":480},{"quality":"High","from":481,"to":720}]}}""")
        val player = play(home(), "m1")
        player.skin.mBinding.settingsButton.performClick(); AppRun.settle(2)
        val list = (player.childFragmentManager.findFragmentByTag("PlaybackOptionDialogFragment") as PlaybackOptionDialogFragment).requireView().findViewById<RecyclerView>(R.id.list)
        // drop(3) skips the 0.5x, 1.0x and 1.5x rows, so the fourth row onwards has to read Auto,
        // Medium, High.
        assertEquals(listOf("Auto", "Medium", "High"), rows(list).drop(3).map { AppRun.texts(it).single() }) // after the 3 speeds
        // The settings object is taken once and read after each pick, so both picks have to change
        // this same object.
        val settings = (player.opPlayer as PlayerController).player.settings
        rows(list).last().performClick(); AppRun.settle(2)
        // High's band runs from 481 to 720, so its upper bound, 720, becomes the height cap while
        // the width stays at Int.MAX_VALUE.
        assertEquals(MaxVideoSize(Int.MAX_VALUE, 720), settings.maxVideoSize)
        rows(list)[3].performClick(); AppRun.settle(2) // Auto lifts the cap
        // An uncapped size has both sides at Int.MAX_VALUE.
        assertEquals(MaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE), settings.maxVideoSize)
    }

    /**
     * Recreating the activity, as a rotation does, has to bring the language sheet back among the
     * recreated player's child fragments.
     */
    @Test fun theLanguageSheetSurvivesTurningThePhone() {
        // The controller is kept, rather than only its activity, because recreate() is needed
        // later. It still goes into homes so it is taken down after the test.
        val controller = AppRun.home().also { homes.add(it) }
        play(controller.get(), "m1").skin.mBinding.captionsButton.performClick(); AppRun.settle(2)
        controller.recreate(); AppRun.settle(2)
        // After recreate() the first activity is gone, so the player is looked up again in the new
        // one.
        val player = controller.get().supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().single()
        assertTrue(player.childFragmentManager.findFragmentByTag("PlaybackOptionDualListDialogFragment") != null)
    }

    /**
     * The language sheet lists the stream's audio and subtitle languages. Picking Hindi changes
     * the audio track now, and a later start of the same item switches the audio once more,
     * without touching subtitles.
     */
    @Test fun languageSheetListsTheStreamsAudioAndSubtitlesAndPickingHindiSwitchesTheAudioForTheNextStartToo() {
        val home = home()
        val player = play(home, "m1")
        val changed = mutableListOf<String>()
        (player.opPlayer as PlayerController).player.addListener(this, PlayerEvent.audioTrackChanged) { changed.add((it as PlayerEvent.AudioTrackChanged).newTrack.language) }
        // The captions button has to be visible before it is tapped.
        assertEquals(View.VISIBLE, player.skin.mBinding.captionsButton.visibility)
        player.skin.mBinding.captionsButton.performClick(); AppRun.settle(2)
        val sheet = player.childFragmentManager.findFragmentByTag("PlaybackOptionDualListDialogFragment")!!.requireView()
        // first_list holds the audio languages and second_list the subtitle languages, each in
        // display order.
        val rows = listOf(R.id.first_list, R.id.second_list).map { rows(sheet.findViewById(it)) }
        assertEquals(listOf(listOf("English", "Hindi"), listOf("English")), rows.map { l -> l.map { AppRun.texts(it).single() } })
        // Row 1 of the audio list is Hindi. The listener added on the player has to see exactly
        // one change, to the language code hi.
        rows[0][1].performClick(); AppRun.settle(2)
        assertEquals(listOf("hi"), changed)
        // The next start plays the picked language: the player switches its audio once the tracks are known.
        home.onBackPressed(); AppRun.settle()
        // Player events from the second start are collected through the EventDispatcher singleton.
        val events = mutableListOf<PlayerEventType>()
        val listener = object : OPPlayerEventListener {
            override fun onPlayerEvent(playerEventType: PlayerEventType) { events.add(playerEventType) }
            override fun onPlayerAdEvent(adEventType: AdEventType) {}
            override fun onFANEvent(fanEvent: FanEvent) {}
        }
        // The listener is registered only around the second play() and removed right after, so
        // events from other starts and tests stay out of the list.
        EventDispatcher.getInstance().addListener(listener)
        play(home, "m1")
        EventDispatcher.getInstance().removeListener(listener)
        // Only the two track-change types are kept. Exactly one audio change and no subtitle
        // change is expected on the second start.
        assertEquals(listOf(PlayerEventType.AUDIO_TRACK_CHANGED), events.filter { it == PlayerEventType.AUDIO_TRACK_CHANGED || it == PlayerEventType.TEXT_TRACK_CHANGED })
    }

    /**
     * Tapping the up-next label on episode e1 has to replace its player with one for the next
     * episode.
     */
    @Test fun episodesUpNextPlaysOnATapOfItsLabel() {
        val home = home()
        val player = play(home, "e1")
        // The up-next title expected for e1 names the episode after it.
        assertEquals("Mountain Tales S1 E2 - The Summit", player.skin.mBinding.nextTitleText.text.toString())
        assertTrue("Up next" in AppRun.texts(player.requireView()))
        player.skin.mBinding.upNextLabelText.performClick(); AppRun.settle()
        val next = home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().single() // in place of the first
        // The replacing player's current asset has to be e2.
        assertEquals("e2", next.viewModel.currentAssetLiveData.value?.id)
        assertTrue("This content needs an active subscription" in AppRun.texts(next.requireView())) // premium, and the viewer is a guest
    }

    /**
     * With no tap, 31 minutes of looper time let e1 run to its end. The first player then has to
     * be removed, and a single new one has to show e2.
     */
    @Test fun episodesUpNextPlaysAtTheEnd() {
        val home = home()
        val player = play(home, "e1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31)); AppRun.settle()
        assertFalse(player.isAdded)
        assertEquals("e2", home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().single().viewModel.currentAssetLiveData.value?.id)
    }

    /**
     * The details container below the player holds a PlayerDetailsFragment. Its trays are, in
     * order, the season's episodes and More like this.
     */
    @Test fun episodeShowsItsDetailsTraysBelowThePlayer() {
        val home = home()
        val player = play(home, "e1")
        val details = player.childFragmentManager.findFragmentById(R.id.frame_video_details_container) as PlayerDetailsFragment
        assertTrue("The Climb" in AppRun.texts(details.requireView())) // its season's episodes
        assertEquals(listOf("Season 1", "More like this"), details.trayItems.map { it.title })
    }

    /**
     * A signed-in user taps the first interactivity button in the details. The web view in the
     * details then has to load the poll page for s1, with a token query parameter fetched for that
     * user.
     */
    @Test fun interactivityButtonOpensItsPageWithTheFetchedAuthKey() {
        val home = home()
        signIn(home)
        val details = play(home, "e1").childFragmentManager.findFragmentById(R.id.frame_video_details_container)!!.requireView()
        details.findViewById<LinearLayout>(R.id.container_ims_button).getChildAt(0).performClick(); AppRun.settle()
        // Robolectric's WebView shadow records the last requested URL, which is read here, since
        // nothing is actually loaded.
        val page = Uri.parse(shadowOf(details.findViewById<WebView>(R.id.wv_ims)).lastLoadedUrl)
        assertEquals("/poll/s1", page.path)
        assertTrue(page.getQueryParameter("token")!!.startsWith("jwt.")) // the auth key from the identity server's getAuthKey
    }

    /**
     * The same item, m3, is opened twice. As a guest, a pre-roll bid is requested. After signing
     * in with the subscriber flag set, no bid is made and playback starts.
     */
    @Test fun inPlayerAdsAreRequestedForAGuestButNotForASubscriber() {
        val prefs = VootApplication.getUserPreferences()
        // The remote ads config (unreachable here) as the splash stores it: no instream ads for subscribers.
        prefs.instreamAdsConfig.update("""{"enableInstreamAllAdTypes":true,"noAdFeatureConfig":"{\"enableIMAAdsSvod\":false}"}""")
        val home = home()
        assertNotNull(play(home, "m3").viewModel.pubmaticResponse.value) // the pre-roll bid was asked for
        home.onBackPressed(); AppRun.settle()
        signIn(home); prefs.subscriber.update(true) // paid, by the test only
        val player = play(home, "m3")
        // A null bid response means no ad bid was asked for on this start.
        assertNull(player.viewModel.pubmaticResponse.value)
        assertTrue(player.opPlayer.isPlaying)
    }

    @Test fun kidsSafeModeKeepsOlderContentBehindTheAgeGate() {
        // Kids safe mode is on, with a content restriction of 7 and access not granted. e1 is then
        // expected to stay behind the age gate.
        VootApplication.getUserPreferences().run { kidSafeStatus.update("enabled"); contentRestriction.update(7); ksmAllowAccess.update(false) }
        val home = home()
        val player = play(home, "e1")
        assertTrue(player.childFragmentManager.findFragmentByTag(KsmBlockerDialogFragment.getTag()) is KsmBlockerDialogFragment)
        // No playback data is loaded while the gate is showing.
        assertEquals(null, player.viewModel.getPlayBackDataLiveData().value)
    }

    /**
     * A guest's up-sell opens the listed plans and keeps a link back to the item. Picking a plan
     * sends the guest to sign in, and the gateway's Subscribe then leads to that plan's payment
     * options.
     */
    @Test fun aGuestsSubscribeNowOnTheUpSellEndsOnTheListedPlansWithThePlaybackLinkKept() {
        val home = home()
        play(home, "m2").skin.mBinding.tvUpSellSubsBtn.performClick(); AppRun.settle()
        val plans = AppRun.screen(home) as com.tv.v18.violc.subscription.view.SVSubscriptionMetaDataFragment
        // Each plan has to be listed together with its price text.
        assertTrue(AppRun.texts(plans.requireView()).containsAll(listOf("Monthly", "₹99 per month", "Yearly", "₹999 per year")))
        assertEquals("exampleapp://app.example/playback/m2", VootApplication.deepLinkUrl)
        // A plan picked by a guest asks for sign-in first; signed in there, the gateway's Subscribe leads on to the plan's payment options.
        pick(home, "Yearly")
        ((AppRun.screen(home) as SVOnBoardingFragment).dataBinder as OnboardingBinding).traditionalLoginButton.performClick(); AppRun.settle()
        (AppRun.screen(home) as SignUpCumLoginFragment).dataBinder.run { emailInput.setText(account()); continueButton.performClick() }; AppRun.settle()
        (AppRun.screen(home) as SignUpCumLoginPasswordFragment).dataBinder.run { password.setText("secret12"); submitButton.performClick() }; AppRun.settle()
        (AppRun.screen(home) as SVSubscriptionPostProfileFragment).requireView().findViewById<View>(R.id.btn_subscribe).performClick(); AppRun.settle()
        // After sign-in the gateway shows the plans again, so Yearly is picked a second time.
        pick(home, "Yearly")
        // All texts on the top screen form the failure message. The cast fails if the payment
        // options are not on top.
        assertTrue(AppRun.texts(AppRun.screen(home).requireView()).toString(), "₹999/year" in AppRun.texts((AppRun.screen(home) as PaymentOptionsFragment).requireView()))
    }

    /** Taps the plan named [name] on the plans screen on top. */
    private fun pick(home: SVHomeActivity, name: String) {
        // Only rows laid out as children of the list can be matched, and first throws if no row
        // shows name.
        val list = AppRun.screen(home).requireView().findViewById<RecyclerView>(R.id.rv_plans)
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in AppRun.texts(it) }.performClick(); AppRun.settle()
    }

    /**
     * A guest who signs up from the up-sell and then taps Not now on the plans is taken to a
     * player for the kept item. The kept link is used up at that point.
     */
    @Test fun notNowOnTheGatewayAfterSigningUpFromTheUpSellOpensItsItemInThePlayer() {
        val home = home()
        play(home, "m2").skin.mBinding.tvUpSellSubsBtn.performClick(); AppRun.settle()
        // The guest signs up: the toolbar's sign-in, its e-mail option, a new address and password, then the profile form.
        assertTrue(home.dataBinder.profileNameView.isShown)
        // The toolbar's profile button is the way into sign-in for the guest.
        home.dataBinder.profileNameView.performClick(); AppRun.settle()
        ((AppRun.screen(home) as SVOnBoardingFragment).dataBinder as OnboardingBinding).traditionalLoginButton.performClick(); AppRun.settle()
        (AppRun.screen(home) as SignUpCumLoginFragment).dataBinder.run { emailInput.setText("viewer${System.nanoTime()}@example.com"); continueButton.performClick() }; AppRun.settle()
        (AppRun.screen(home) as SignUpCumLoginPasswordFragment).dataBinder.run { password.setText("chosen-pass7"); submitButton.performClick() }; AppRun.settle()
        // The cast fails unless sign-up's profile step is on top.
        val form = (AppRun.screen(home) as RegistrationScreenTwoFragment).dataBinder as FragmentProfileDetailsBinding
        // The age field takes a date typed as eight digits with no separators.
        form.nameInput.setText("New Viewer"); form.ageInput.setText("14051990"); form.frLlGenderFemale.performClick(); form.fragCbTnC.performClick()
        form.secondaryButton.performClick(); AppRun.settle() // the languages, as listed
        // The languages dialog is the latest dialog Robolectric has recorded. Its Save applies the
        // choice.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_save).performClick(); AppRun.settle()
        form.primaryButton.performClick(); AppRun.settle()
        // The plans offered to the new member: Not now goes on to the kept link, which is then used up.
        (AppRun.screen(home) as SVSubscriptionPostProfileFragment).requireView().findViewById<View>(R.id.btn_skip).performClick(); AppRun.settle()
        // Not now has to lead straight to a player for the kept link's item.
        val player = AppRun.screen(home) as PlayerFragment
        assertEquals("m2", player.viewModel.currentAssetLiveData.value?.id)
        assertTrue("This content needs an active subscription" in AppRun.texts(player.requireView())) // the server's answer for a member without a plan
        // The kept link is cleared once it is used, so it is not followed a second time.
        assertEquals("", VootApplication.deepLink)
    }
}
