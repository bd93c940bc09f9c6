// Written from its callers: a load (e.g. DRM licence registration) finished with a result flag.
package com.tv.v18.violc.download

interface SVDataLoadListener {
    fun onDataLoaded(flag: Int)
}
