// Room query result (per-show download count) of SVDownloadedContentDao, written from DownloadedContentDaoImpl and its callers.
package unnamed

data class ShowDownloadCount(val showId: String, val downloadState: Int, val count: Int)
