// States of the Facebook Audience Network instream ad the player shows.
package unnamed

class FanAdConstants {
    enum class FanAdState { FAN_AD_REQUESTED, FAN_AD_LOADED, FAN_AD_PLAYING, FAN_AD_COMPLETED, FAN_AD_ERROR }
}
