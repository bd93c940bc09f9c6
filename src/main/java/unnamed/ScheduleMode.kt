@file:Suppress("WRONG_ANNOTATION_TARGET")

package unnamed

/**
 * Enumeration for different scheduling modes.
 *
 */
@ApiMarker
enum class ScheduleMode {
    /**
     * Schedule events with a fixed period between consecutive events, independently of how long
     * an event takes to process.
     */
    FIXED_PERIOD,

    /**
     * Schedule events with a fixed delay between consecutive events based on the delay from the
     * end of one event to the beginning of the next.
     */
    FIXED_DELAY
}
