/*
 * Binds a tray to a vertical rail laid out as a grid, sized from the screen height. Each bind
 * switches to the tray's own view model, keyed by tray id in the fragment's scope. It then
 * attaches an AssetModelObserver that fills the adapter or removes the rail. Touches go to
 * RailTouchListener, which shares the lastY holder created here. Clicks from both the item touch
 * listener and onContentClick end in the view model's onCardClicked.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.common.SVHorizontalItemDecoration
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.callbacks.RecyclerItemClickListener
import kotlin.jvm.internal.Ref

class InteractiveRailViewHolder(var binding: InteractiveVerticalRailBinding, private val owner: LifecycleOwner, var recycledViewPool: RecyclerView.RecycledViewPool, var parent: ViewGroup, var fragment: Fragment) : SVBaseViewHolder(binding), OnContentClickListener {
    lateinit var adapter: RailAdapter<SVAssetItem>
    private var assetObserver: Observer<SVAssetModel?>? = null

    init {
        // Tablets show two columns, other devices one.
        val spanCount = if (SVUtils.isTablet(this.parent)) 2 else 1
        val binding = this.binding
        val rcvContent = binding.vhRvList
        val dividerLeftItemDecoration = SVHorizontalItemDecoration(binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing), binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing), binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing), binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing))
        rcvContent.addItemDecoration(dividerLeftItemDecoration)
        // Shared with RailTouchListener as the previous touch y. A value of 0 means no touch has
        // been seen yet.
        val lastY = Ref.FloatRef()
        lastY.element = 0.0f
        this.binding.vhRvList.setOnTouchListener(RailTouchListener(this.binding, lastY))
        this.adapter = RailAdapter(this)
        // The list takes 65% of the screen height, e.g. 2000 px gives 1300 px.
        this.binding.vhRvList.layoutParams.height = (DeviceUtils.getScreenHeight(this.binding.getRoot().getContext()) * 0.65).toInt()
        // GridLayoutManager is a LinearLayoutManager, which is the type RailTouchListener casts
        // to.
        this.binding.vhRvList.layoutManager = GridLayoutManager(this.binding.getRoot().getContext(), spanCount)
        this.binding.vhRvList.adapter = this.adapter
        this.binding.vhRvList.addOnItemTouchListener(RecyclerItemClickListener(this.binding.getRoot().getContext(), ContentClickForwarder(binding)))
    }

    override fun <T : Any?> onBindData(data: T) {
        val trayItem = data as SVTraysItem
        val binding = this.binding
        // Detaches this holder's own observer from the view model of the tray it showed before.
        assetObserver?.let { binding.viewModel?.assetData?.removeObserver(it) }
        // View models are stored per tray id in the fragment's scope, so a tray keeps its loaded
        // assets across rebinds and recycling.
        binding.viewModel = ViewModelProviders.of(fragment).get(trayItem.id.toString(), ClipRailViewModel::class.java)
        binding.viewModel?.setSelectedTray(trayItem)
        // Drops every observer this owner holds on the tray's data, so only the one added next
        // remains.
        binding.viewModel?.assetData?.removeObservers(owner)
        binding.viewModel?.assetData?.observe(owner, AssetModelObserver(binding, this, trayItem).also { assetObserver = it })
        binding.executePendingBindings()
        // Cached assets are shown at once. Otherwise a loader list fills the rail until
        // loadTabAssets delivers data through the observer.
        if (binding.viewModel?.assetData?.value?.asset != null) {
            this.adapter.submitList(binding.viewModel?.assetData?.value?.asset)
        } else {
            this.adapter.submitList(SVDataPopulationUtils.getLoaderList())
            binding.viewModel?.loadTabAssets(trayItem.id, trayItem.apiUrl)
        }
    }

    override fun onContentClick(position: Int) {
        binding.viewModel?.onCardClicked(position)
    }
}
