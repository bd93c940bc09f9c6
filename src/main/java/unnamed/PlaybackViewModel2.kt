/*
 * Declares an empty view model that inherits everything from SVBaseViewModel.
 */
package unnamed

import com.tv.v18.violc.common.SVBaseViewModel

class PlaybackViewModel2 : SVBaseViewModel()
