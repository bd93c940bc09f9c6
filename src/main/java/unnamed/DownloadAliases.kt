// Names callers use for download classes: SVDownloadItemViewHolder is DownloadViewHolder (one download row), DownloadSeriesAdapter is SVDownloadSeriesAdapter, ContentDownloadManager is DownloadManager, DownloadSeriesViewModel is DownloadedContentViewModel, both list decorations are DividerItemDecoration.
package unnamed

typealias SVDownloadItemViewHolder = DownloadViewHolder

typealias DownloadSeriesAdapter = SVDownloadSeriesAdapter

typealias ContentDownloadManager = DownloadManager

typealias DownloadSeriesViewModel = DownloadedContentViewModel

internal typealias DownloadItemDecoration = DividerItemDecoration

internal typealias DownloadListItemDecoration = DividerItemDecoration
