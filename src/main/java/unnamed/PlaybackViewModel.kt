/*
 * View model that adds nothing to what SVBaseViewModel provides.
 */
package unnamed

import com.tv.v18.violc.common.SVBaseViewModel

class PlaybackViewModel : SVBaseViewModel()
