package unnamed

import com.tv.v18.violc.common.SVBaseViewModel

/**
 * Adds nothing to SVBaseViewModel; it only supplies a concrete subclass.
 */
class SVViewModel : SVBaseViewModel() {

    // nothing to be declared here
}
