// A browse tab (BrowsePagerAdapter page): the trays of the tab's view in the tray list, paged like the My page; view model ListViewModel.
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.layoutmanager.SVCustomLinearLayoutManager
import com.tv.v18.violc.common.rxbus.events.RXRemoveItemEvent
import com.tv.v18.violc.home.model.SVMainMenu
import com.tv.v18.violc.home.model.SVViewResponse

class MenuFragment : SVBaseFragment() {
    lateinit var viewModel: ListViewModel
    private var adapter: TrayAdapter? = null
    /**
     * Read from the arguments on every access; without arguments it is null and loadTab receives
     * null.
     */
    private val viewId get() = arguments?.getString("view_id")

    override fun getFragmentLayoutId(): Int = R.layout.fragment_browse_tab

    override fun supportsDataBindind(): Boolean = true

    override fun getDataBinder(): ListFragmentBinding = super.getDataBinder() as ListFragmentBinding

    override fun initViews(view: View) {
        viewModel = ViewModelProviders.of(this).get(ListViewModel::class.java)
        viewModel.tabIndex = arguments?.getInt("tab_index") ?: 0
        dataBinder.setViewModel(viewModel)
        adapter = TrayAdapter(this, viewLifecycleOwner)
        dataBinder.fragRvList.layoutManager = SVCustomLinearLayoutManager(context)
        dataBinder.fragRvList.adapter = adapter
        // The layout manager must be set first, because the pagination listener is built from it
        // and the cast fails on null.
        mPaginationListener = PaginationImpl(dataBinder.fragRvList.layoutManager as LinearLayoutManager)
        dataBinder.fragRvList.addOnScrollListener(mPaginationListener)
        // The view model prepends the trays it already holds before posting, so each response is
        // the whole list so far: after two pages of 10 trays, setItems gets 20.
        viewModel.responseData.observe(viewLifecycleOwner, Observer<SVViewResponse?> { response ->
            dataBinder.progress.visibility = View.GONE
            val trays = response?.trays ?: return@Observer
            // Set only while still 1, so the first non-empty page fixes it: a first page of 10
            // trays makes itemPerPage 10, and later cumulative pages leave it.
            if (itemPerPage == 1 && trays.isNotEmpty()) itemPerPage = trays.size
            mTotalItem = response.trayCount
            adapter?.setItems(trays)
        })
        // A view model that already has data, as after the view is recreated, is not reloaded; the
        // observer above redelivers the kept response instead.
        if (viewModel.responseData.value == null) {
            dataBinder.progress.visibility = View.VISIBLE
            mPage = 1
            viewModel.loadTab(viewId, mPage)
        }
    }

    override fun loadMore() {
        mPage += 1
        viewModel.loadTab(viewId, mPage)
    }

    override fun handleRxEvents(event: Any) {
        if (event is RXRemoveItemEvent && event.trayItem != null) {
            // The index in the view model's list serves as the adapter position, so both must keep
            // the same order; an item not found gives -1 and nothing changes.
            val index = viewModel.responseData.value?.trays?.indexOf(event.trayItem) ?: -1
            if (index != -1) {
                viewModel.removeTrayAt(index)
                adapter?.notifyItemRemoved(index)
            }
        }
    }

    override fun onDestroyView() {
        // Clears the RecyclerView's hold on an adapter built with this fragment and its view
        // lifecycle owner before the view goes away.
        dataBinder.fragRvList.adapter = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(menu: SVMainMenu, position: Int) = MenuFragment().apply {
            // When the menu has no viewId, its tabId becomes view_id.
            arguments = bundleOf("view_id" to (menu.viewId ?: menu.tabId), "tab_label" to menu.label, "tab_index" to position)
        }

        /**
         * Reading viewModel before initViews throws UninitializedPropertyAccessException, as the
         * field is lateinit.
         */
        @JvmStatic fun getViewModelOf(fragment: MenuFragment): ListViewModel = fragment.viewModel

        @JvmStatic fun setViewModelOf(fragment: MenuFragment, viewModel: ListViewModel) { fragment.viewModel = viewModel }
    }
}
