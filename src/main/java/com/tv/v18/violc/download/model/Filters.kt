/*
 * Wraps one optional Include value that only code in the same module can set.
 */
package com.tv.v18.violc.download.model

class Filters {

    private var filters: Include? = null

    internal fun setFilters(filters: Include) {
        this.filters = filters
    }

}
