/*
 * Holds notification channel IDs, names and a sound file name, plus a helper that registers
 * channel groups and channels through the CleverTap SDK. The channel methods name a group ID, so
 * createDefaultChannelGroup should run before createDefaultChannel so that the group they point to
 * already exists. HELPER is one shared instance, which works because ChannelHelper keeps no state
 * of its own.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.clevertap.android.sdk.CleverTapAPI

object ChannelConfig {

    /**
     * A plain val rather than const, so reading it goes through a getter.
     */
    val LOG_TAG = "CleverTap"

    /** Channel */
    const val DEFAULT_CHANNEL_ID = "DefaultChannelID"
    const val DEFAULT_CHANNEL_GROUP_ID = "DefaultChannelGroupID"
    const val DEFAULT_CHANNEL_GROUP_NAME = "DefaultChannelGroup"

    const val GENERAL_CHANNEL_NAME = "General"

    /**
     * Name and ID for a second channel; BIGG_BOSS_SOUND is a file name meant for the sound
     * argument of createChannelWithSound.
     */
    const val BIGG_BOSS_CHANNEL_NAME = "Bigg boss channel"
    const val BIGG_BOSS_CHANNEL_ID = "BiggBossChannelID"

    const val BIGG_BOSS_NAME = "BiggBoss"
    const val BIGG_BOSS_SOUND = "bigboss_notification.mp3"

    class ChannelHelper {

        /**
         * Create default notification channel group for app
         */
        fun createDefaultChannelGroup(context: Context) {
            createChannelGroup(context, DEFAULT_CHANNEL_GROUP_ID, DEFAULT_CHANNEL_GROUP_NAME)
        }

        /**
         * Create default notification channel for this app
         */
        fun createDefaultChannel(context: Context) {
            createChannel(context, DEFAULT_CHANNEL_ID, GENERAL_CHANNEL_NAME,
                "This is the default channel to be used",
                DEFAULT_CHANNEL_GROUP_ID)
        }

        fun enableDebug(context: Context) {
            CleverTapAPI.V(context)?.A(true)
        }

        /**
         * Create channel by ChannelName, Channel Id, ChannelGroup Id and channel Description.
         */

        fun createChannel(
            context: Context, channelID: String,
            channelName: String, channelDesc: String, channelGroupID: String
        ) {
            // Notification channels exist only from Android O, so on older devices this method
            // does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CleverTapAPI.createNotificationChannel(context, channelID, channelName, channelDesc, 5,
                    channelGroupID, true)
            }
        }

        /**
         * Create channel with sound by ChannelName, Channel Id, ChannelGroup Id and channel Description.
         */

        fun createChannelWithSound(
            context: Context, channelID: String,
            channelName: String, channelDesc: String, channelGroupID: String, sound: String,
        ) {
            // The sound string goes to the SDK as an extra trailing argument, for example
            // BIGG_BOSS_SOUND.
            CleverTapAPI.createNotificationChannel(context, channelID, channelName, channelDesc, 5,
                channelGroupID, true, sound)
        }

        /**
         * Create notification channel group
         */
        fun createChannelGroup(context: Context, groupID: String, groupName: String) {
            CleverTapAPI.createNotificationChannelGroup(context, groupID, groupName)
        }
    }


    val HELPER = ChannelHelper()
}
