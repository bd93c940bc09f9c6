// Written from its callers (downloads screens): options sheet for an expired download (asset_id, showId, kaltura_asset arguments): download it again or delete it.
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.download.callbacks.SVAssetItemFetched
import com.tv.v18.violc.home.model.SVAssetItem

class BottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        fun newInstance() = BottomSheetFragment()
    }

    // Shown from the downloads screens through their child fragment manager, so the host fragment holds the injected manager.
    private val downloadManager get() = (parentFragment as SVBaseFragment).downloadManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.layout_bottom_sheet_download_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mediaId = arguments?.getString("asset_id")
        view.findViewById<View>(R.id.txt_download_again).setOnClickListener {
            // The expired copy is removed and the item fetched again with fresh playback rights.
            mediaId?.let { id ->
                val manager = downloadManager
                manager.fetchAssetItem(id, object : SVAssetItemFetched {
                    override fun onAssetItemFetched(item: SVAssetItem?) {
                        manager.deleteDownload(id, false)
                        item?.let { manager.startDownload(it) }
                    }

                    override fun onAssetItemFetchFailed() {}
                })
            }
            dismiss()
        }
        view.findViewById<View>(R.id.txt_delete_download).setOnClickListener {
            mediaId?.let { downloadManager.deleteDownload(it, false) }
            dismiss()
        }
        view.findViewById<View>(R.id.txt_cancel).setOnClickListener { dismiss() }
    }
}
