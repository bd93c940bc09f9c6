/*
 * Shows a full-screen bottom sheet that lists seasons and closes from an icon. newInstance packs
 * the season list and a selection listener into the fragment arguments, and onCreate unpacks them
 * into fields, so the arguments must be present before creation. onViewCreated then binds the list
 * to a vertical RecyclerView through SeasonListAdapter, which receives the listener.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.showDetails.callbacks.SeasonSelectionListener
import com.tv.v18.violc.showDetails.model.SVSeasonData
import unnamed.BundleFactory.createBundle

open class SeasonsBottomSheetFragment : BaseBottomSheetFragment() {

    lateinit var bottomSheetView: View
    var seasons: ArrayList<SVSeasonData> = ArrayList()
    var seasonListener: SeasonSelectionListener? = null

    companion object{
        fun newInstance(seasonList:ArrayList<SVSeasonData>,listener: SeasonSelectionListener): SeasonsBottomSheetFragment {
            val args = createBundle()
            args.putParcelableArrayList("seasonList",seasonList)
            // putSerializable compiles here only because SeasonSelectionListener is Serializable,
            // so any implementation of the listener is stored in the Bundle by serialization.
            args.putSerializable("seasonSelection",listener)
            val fragment = SeasonsBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list falls back to an empty list, so the adapter is never given null.
        seasons= arguments?.getParcelableArrayList("seasonList") ?: arrayListOf()
        // The non-null cast throws if arguments are absent or lack the listener, so this fragment
        // depends on arguments built as in newInstance.
        seasonListener = arguments?.getSerializable("seasonSelection") as SeasonSelectionListener
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.tv.v18.violc.R.layout.layout_bottom_sheet_seasons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(com.tv.v18.violc.R.id.rv_season_list).apply {
            layoutManager = LinearLayoutManager(this@SeasonsBottomSheetFragment.context)
            // If seasonListener is null, the list is left without an adapter and shows nothing.
            adapter = seasonListener?.let { SeasonListAdapter(seasons, it) }
        }
        bottomSheetView = view.findViewById<View>(com.tv.v18.violc.R.id.frag_bottom_sheet)
        view.findViewById<ImageView>(com.tv.v18.violc.R.id.dialog_iv_close).setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
