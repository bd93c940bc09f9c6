/*
 * Holds one media ID string, null until set; the setter rejects null, but the public property
 * accepts it.
 */
package unnamed

class DownloadStateHolder {

    var mediaIDDownloadInProgress: String? = null

    fun getMediaIdInProgress() : String? {
        return mediaIDDownloadInProgress
    }

    fun setMediaIdInProgress(mediaIDDownloadInProgress: String) {
        this.mediaIDDownloadInProgress = mediaIDDownloadInProgress
    }
}
