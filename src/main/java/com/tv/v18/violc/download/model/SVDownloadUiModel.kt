// Written from its callers: one row of the downloads list, a single download or a show with totalEpisodes downloads.
package com.tv.v18.violc.download.model

data class SVDownloadUiModel(val downloadsModel: SVDownloadedContentModel, val isShowType: Boolean, var totalEpisodes: Int)
