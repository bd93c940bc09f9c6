/*
 * Process-wide analytics context, kept in companion-object fields that every caller shares:
 * setters record the login, playback, tray, search, navigation and entry-point state, and getters
 * read it back when events are reported. A few values are derived rather than stored. One is a
 * 20-character random session id that refreshSession creates and then renews once at least 10
 * whole seconds have passed. Others are the playback position in seconds, the elapsed time since
 * recordSessionStart, and a display source that turns into "Search" while search mode is on.
 */
package unnamed

import com.tv.v18.violc.view.model.SVTrayMetaDataMixpanel
import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit

class RSAnalyticsSession {

    companion object {

        private const val TAG = "RSAnalytic"

        private var loggedIn: Boolean = false
        private var playbackActive: Boolean = false
        private var autoplayEnabled: Boolean = false
        private var playbackPositionMs: Long = 0
        private var authenticationSource: String = ""

        private var previousScreen: String? = null
        private var menuName: String? = null

        private var trayId: String? = null
        private var trayName: String? = null
        private var trayMetaData: SVTrayMetaDataMixpanel? = null
        private var trayVisible = false
        private var fromTray = false

        private var source: String? = null
        private var externalSearchQuery: String? = null
        @JvmField var searchMode: Boolean = false
        /**
         * No setter or getter functions exist for this; callers read and write the property
         * itself.
         */
        var loginScreenSession: String? = null

        private var guestUser = false
        private var fromNotification: Boolean = false
        private var liveEvent: Boolean = false
        /**
         * Starts as the literal text "NULL" rather than a null reference.
         */
        private var deepLinkPath: String = "NULL"

        /**
         * Stays empty until the first refreshSession call; an idTimestamp of 0 marks that no id
         * has been generated yet.
         */
        private var sessionId: String = ""
        private var idTimestamp: Long = 0

        /**
         * -1 means no tab index has been recorded.
         */
        private var currentTabIndex: Int = -1
        /**
         * 0 until recordSessionStart runs; getSessionElapsedSeconds treats 0 as not started and
         * returns 0.
         */
        private var sessionStartTime: Long = 0
        private var playbackAttempts: Long = 0

        /* Setters */
        fun setCurrentTabIndex(index: Int) {
            currentTabIndex = index
        }

        fun setDeepLinkPath(path: String) {
            deepLinkPath = path
        }

        fun setExternalSearchQuery(externalSearchString: String) {
            externalSearchQuery = externalSearchString
        }

        fun setPlaybackActive(isActive: Boolean) {
            playbackActive = isActive
        }

        fun setLiveEvent(isLive: Boolean) {
            liveEvent = isLive
        }

        fun setSearchMode(isSearch: Boolean) {
            searchMode = isSearch
        }

        /**
         * Same effect as setSearchMode, under another name.
         */
        fun setSearchActive(isActive: Boolean) = setSearchMode(isActive)

        fun setAutoplayEnabled(isEnabled: Boolean) {
            autoplayEnabled = isEnabled
        }

        fun setFromNotification(isFromNotification: Boolean) {
            this.fromNotification = isFromNotification
        }

        fun setTrayVisible(isVisible: Boolean) {
            trayVisible = isVisible
        }

        fun setFromTray(isFromTray: Boolean) {
            this.fromTray = isFromTray
        }

        fun setPlaybackPositionMs(positionMs: Long) {
            playbackPositionMs = positionMs
        }

        fun setMenuName(menu: String) {
            menuName = menu
        }

        fun setPreviousScreen(mPreviousScreen: String) {
            previousScreen = mPreviousScreen
        }

        fun setSource(mSource: String) {
            source = mSource
        }

        fun setPlaybackAttempts(attempts: Long) {
            playbackAttempts = attempts
        }

        fun recordSessionStart() {
            val currentCalendar = Calendar.getInstance()
            sessionStartTime = currentCalendar.timeInMillis
        }

        fun setTrayInfo(name: String?, id: String?) {
            trayName = name
            trayId = id
        }

        fun setTrayMetaData(mixpanel: SVTrayMetaDataMixpanel?) {
            trayMetaData = mixpanel
        }

        fun setGuestUser(isGuest: Boolean) {
            guestUser = isGuest
        }

        fun setLoggedIn(isLoggedIn: Boolean) {
            loggedIn = isLoggedIn
        }

        fun setAuthenticationSource(authSource: String) {
            authenticationSource = authSource
        }

        /**
         * Returns "No" for any id; the argument is not read.
         */
        fun getPlayingMediaFlag(playingMediaId: String): String {
            return "No";
        }

        /**
         * Creates a new session id on the first call, or when at least 10 seconds
         * have passed since the current id was created.
         */
        fun refreshSession() {

            // First call: there is no id yet, so one is created whatever the time.
            if (idTimestamp == 0L) {
                sessionId = generateSessionId()
                SvLogger.d(TAG, "Id : $sessionId")
                idTimestamp = System.currentTimeMillis()
            } else {
                // Both times are cut to whole seconds before subtracting, so the gap counts second
                // boundaries crossed: an id made at 12.9 s and checked at 22.1 s gives 22 - 12 =
                // 10 and is renewed after only 9.2 s.
                val currentTimeInSeconds =
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                val previousTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(idTimestamp)
                if (isSessionExpired(currentTimeInSeconds, previousTimeInSeconds)) {
                    sessionId = generateSessionId()
                    SvLogger.d(TAG, "Id : $sessionId")
                    idTimestamp = System.currentTimeMillis()
                }
            }
        }

        private fun isSessionExpired(
            currentTimeInSeconds: Long,
            previousTimeInSeconds: Long
        ): Boolean {
            SvLogger.d(
                TAG,
                "currentTimeInSeconds : $currentTimeInSeconds previousTimeInSeconds : $previousTimeInSeconds"
            )
            // The threshold includes 10 itself; a gap of 9 keeps the current id.
            val difference = (currentTimeInSeconds - previousTimeInSeconds).toInt()
            SvLogger.d(TAG, "Difference: $difference")
            return difference >= 10
        }

        /**
         * Builds the id from uppercase letters and digits, 36 characters in all, using a new
         * Random on each call. Each step scales nextFloat (range 0 inclusive to 1 exclusive) by 36
         * to pick an index, and the loop stops at exactly 20 characters.
         */
        private fun generateSessionId(): String {
            val sb = StringBuilder()
            val random = Random()
            val allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
            while (sb.length < 20) {
                val index = (random.nextFloat() * allowedChars.length).toInt()
                sb.append(allowedChars[index])
            }
            return sb.toString()
        }

        /* Getters */
        fun isLoggedIn(): Boolean {
            return loggedIn
        }

        fun getAuthenticationSource(): String {
            return authenticationSource
        }

        fun getCurrentTabIndex(): Int {
            return currentTabIndex
        }

        fun getDeepLinkPath(): String {
            return deepLinkPath
        }

        fun getExternalSearchQuery(): String? {
            return externalSearchQuery
        }

        fun getPlaybackPositionSeconds(): Long {
            // -1 is passed through unchanged as a marker; any other value at or below 0 gives 0,
            // and positive values are floored, so 2500 ms gives 2.
            if (playbackPositionMs == -1L) return -1
            return if (playbackPositionMs > 0) playbackPositionMs / 1000 else 0
        }

        fun getMenuName(): String? {
            return menuName
        }

        fun getPreviousScreen(): String? {
            return previousScreen
        }

        fun getSessionId(): String {
            return sessionId
        }

        fun getSource(): String? = source

        fun getIdTimestamp(): Long = idTimestamp

        fun getSessionStartTime(): Long = sessionStartTime

        fun getDisplaySource(): String? {
            // Search mode takes priority over the stored source; source is returned only when
            // search mode is off.
            return if (isSearchMode()) {
                "Search"
            } else {
                source
            }
        }

        fun getSessionElapsedSeconds(): Long {
            // The result is whole seconds, floored: a start 4.7 s ago gives 4.
            if (sessionStartTime != 0L) {
                val currentCalendar = Calendar.getInstance()
                return (currentCalendar.timeInMillis - sessionStartTime) / 1000
            } else {
                return 0
            }
        }

        fun getTrayId(): String? {
            return trayId
        }

        fun getTrayName(): String? {
            return trayName
        }

        fun getTrayMetaData(): SVTrayMetaDataMixpanel? {
            return trayMetaData
        }

        fun isFromNotification(): Boolean {
            return fromNotification
        }

        fun isAutoplayEnabled(): Boolean {
            return autoplayEnabled
        }

        fun isPlaybackActive(): Boolean {
            return playbackActive
        }

        fun isTrayVisible(): Boolean {
            return trayVisible
        }

        fun isLiveEvent(): Boolean {
            return liveEvent
        }

        fun isFromTray(): Boolean {
            return fromTray
        }

        fun isSearchMode(): Boolean {
            return searchMode
        }

        fun isGuestUser(): Boolean {
            return guestUser
        }

    }

}
