// Written from its callers: estimated and downloaded byte counts of one download.
package com.tv.v18.violc.download.model

class SVDownloadSizeModel {
    var estimatedByteSize = 0L
    var downloadedByteSize = 0L
}
