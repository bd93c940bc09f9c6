/*
 * Orders download UI models newest first by comparing o2's downloadTime against o1's; any element
 * that is not an SVDownloadUiModel makes the cast throw.
 */
package unnamed

import com.tv.v18.violc.download.model.SVDownloadUiModel
import java.util.Comparator

class LastDownloadComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
         return compareValues((o2 as SVDownloadUiModel).downloadsModel.downloadTime,
            (o1 as SVDownloadUiModel).downloadsModel.downloadTime)
    }

}
