// Room query result (per-season download count) of SVDownloadedContentDao, written from DownloadedContentDaoImpl and its callers.
package unnamed

data class SeasonDownloadCount(val seasonName: String, val total: Int) : java.io.Serializable
