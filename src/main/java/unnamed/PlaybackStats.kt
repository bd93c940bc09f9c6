/*
 * Keeps process-wide playback statistics in companion-object state: a play count, distinct episode
 * and show names, and a start time used to report elapsed minutes.
 */
package unnamed

import java.math.RoundingMode

class PlaybackStats {

    companion object {
        private var startTime = 0L
        private var playCount = 0
        private var episodesPlayedSet = HashSet<String>()
        private var showsPlayedSet = HashSet<String>()

        /**
         * Only resetAll sets startTime; resetPlayCount leaves the name sets and the start time
         * alone.
         */
        fun resetAll() {
            playCount = 0
            showsPlayedSet.clear()
            episodesPlayedSet.clear()
            startTime = System.currentTimeMillis()
        }

        fun resetPlayCount() {
            playCount = 0
        }

        /**
         * The sets are HashSets, so repeated names are kept once and the text output has no fixed
         * order.
         */
        fun addEpisode(episode: String) {
            episodesPlayedSet.add(episode)
        }

        fun addShow(show: String) {
            showsPlayedSet.add(show)
        }

        fun getEpisodesPlayedText(): String = episodesPlayedSet.toTypedArray().contentToString()

        fun getShowsPlayedText(): String = showsPlayedSet.toTypedArray().contentToString()

        /**
         * Example: 90000 ms since startTime gives 90 s, then 1.5 min, rounded half-up to one
         * decimal as "1.5".
         */
        fun getWatchedMinutes(): String {
            val seconds =
                (System.currentTimeMillis() - startTime).toFloat() / 1000f
            return (seconds / 60f).toBigDecimal().setScale(1, RoundingMode.HALF_UP).toString()
        }

        fun getPlayCount() = playCount
        fun incrementPlayCount() {
            playCount++
        }
    }
}
