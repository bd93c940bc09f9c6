/*
 * Holds one optional Filters value that only code in the same module can set.
 */
package com.tv.v18.violc.download.model

class ProxyConfig {

    private var flavorassets: Filters? = null

    internal fun setFlavorassets(flavorassets: Filters) {
        this.flavorassets = flavorassets
    }
}
