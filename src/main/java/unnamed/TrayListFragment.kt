/*
 * Shows a list of tray items handed over in fragment arguments, with a placeholder text when the
 * list is empty. newInstance packs the list and a tab label into the arguments. onCreate unpacks
 * them, and initViews builds the adapter and sizes the list. A removal event deletes a matching
 * item and animates its removal. onDestroyView detaches the adapter, layout manager, view model
 * and lifecycle owner from the binding.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXRemoveItemEvent
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.CustomLinearLayoutManager

class TrayListFragment : SVBaseFragment() {

    private lateinit var viewModel: PaymentViewModelBase
    var trayItems: MutableList<SVTraysItem>? = null
    private var adapter: TrayAdapter? = null
    private val defaultLabel = "Voot Shorts"
    /**
     * Must be set in onCreate before initViews reads it.
     */
    private lateinit var tabLabel: String

    private fun updatePlaceholderVisibility() {
        // A null list counts as zero items, so the placeholder is shown.
        if ((trayItems?.size ?: 0) > 0) {
            dataBinder.fragTvPlaceholderText.visibility = View.GONE
        } else {
            dataBinder.fragTvPlaceholderText.visibility = View.VISIBLE
        }
    }

    override fun handleRxEvents(event: Any) {
        when (event) {
            is RXRemoveItemEvent -> {
                event.trayItem?.let { trayItem ->
                    //check if this item exists in list of items
                    var index: Int = trayItems?.indexOf(trayItem!!)!!
                    // The check here avoids posting work for items that are not in the list.
                    if (index != -1) {

                        //Post this change to the list view's queue
                        dataBinder.fragRvList.post(object : Runnable {
                            override fun run() {
                                // The index is looked up again inside the posted task, because the
                                // list can change between posting and running. Removing at a stale
                                // index could delete the wrong item.
                                index = trayItems?.indexOf(trayItem!!)!!
                                if (index != -1) {
                                    trayItems?.removeAt(index)
                                    // Tells the adapter only which position went, so the row's
                                    // removal is animated instead of the whole list being redrawn.
                                    adapter?.notifyItemRemoved(index)
                                    updatePlaceholderVisibility()
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    override fun initViews(view: View) {
        viewModel = ViewModelProviders.of(this).get(PaymentViewModelBase::class.java)
        dataBinder.setViewModel(viewModel)
        // The placeholder text changes only when the tab label equals defaultLabel, ignoring case.
        if (defaultLabel.equals(tabLabel, ignoreCase = true)) {
            dataBinder.fragTvPlaceholderText.setText(resources.getString(R.string.voot_shorts_placeholder_text))
        }
        // The adapter is created only when a context is available. Without one, the list gets a
        // null adapter.
        adapter = context?.let {
            TrayAdapter(this, viewLifecycleOwner)
        }
        dataBinder.fragRvList.adapter = adapter
        dataBinder.fragRvList.layoutManager = CustomLinearLayoutManager(context)

        // The list height is 65% of the screen height, truncated. For example, 2000 px gives 1300
        // px. With no context, the height is 0.
        dataBinder.fragRvList.layoutParams.height =
            context?.let {
                (it.let { DeviceUtils.getScreenHeight(it) } * 0.65).toInt()
            } ?: 0

        updatePlaceholderVisibility()
        // Items are handed to the adapter after the placeholder state has been set from the same
        // list.
        adapter?.setItems(trayItems)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The "trayList" argument may be absent. A null from getParcelableArrayList becomes an
        // empty list.
        trayItems =
            (arguments?.getParcelableArrayList<SVTraysItem>("trayList") as? ArrayList<SVTraysItem>)?.toMutableList() ?: mutableListOf()
        tabLabel = (arguments?.getString("tabLabel") ?: "")
    }

    override fun onDestroyView() {
        // Skipped when the view was never bound, so that reading dataBinder cannot fail.
        if (isDataBinderInitialized()) {
            dataBinder.fragRvList.adapter = null
            dataBinder.fragRvList.layoutManager = null
            dataBinder.setViewModel(null)
            dataBinder.setLifecycleOwner(null)
        }
        super.onDestroyView()
    }

    override fun getDataBinder(): TrayListBinding {
        return super.getDataBinder() as TrayListBinding
    }

    companion object {
        var tag: String = MyVootFragment::class.java.simpleName

        /**
         * A null list leaves out the "trayList" key, and onCreate then uses an empty list. A null
         * label becomes "" in onCreate.
         */
        fun newInstance(tList: List<SVTraysItem>?, label: String?): TrayListFragment {
            val args = Bundle()
            tList?.let {
                // The list is copied into an ArrayList because the Bundle method only accepts that
                // type.
                args.putParcelableArrayList("trayList", ArrayList(it))
            }
            args.putString("tabLabel", label)

            val myVootFragment = TrayListFragment()
            myVootFragment.arguments = args
            return myVootFragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_tabs_episode
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }
}
