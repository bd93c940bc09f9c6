/*
 * Shows one tray as a horizontal rail whose assets come from a view model keyed by the tray id and
 * scoped to the fragment. Each bind detaches observers from the old view model, selects the tray
 * and observes its asset data. Assets that are already loaded are shown at once; otherwise loader
 * placeholders are shown and a load is requested. The observer then swaps in the loaded assets or
 * removes an empty rail, and sets the view-all button. Card taps and view-all taps go to the view
 * model.
 */
package unnamed

import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.common.SVHorizontalItemDecoration
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

public class TrayViewHolder2(private var binding: InteractiveRailBinding,
                             private val owner: LifecycleOwner,
                             var recycledViewPool: RecyclerView.RecycledViewPool,
                             var mFragment : Fragment)
  : SVBaseViewHolder(binding), OnContentClickListener {

  lateinit var adapter: VOHomeRailAdapter<SVAssetItem>

  /**
   * The adapter, layout manager and spacing are set once per holder, so each later bind only
   * changes the view model and the list.
   */
  init {
    adapter = VOHomeRailAdapter(this)
    binding.vhRvList.setHasFixedSize(true)
    binding.vhTvAll.setOnClickListener(ViewAllClickListener(binding))
    binding.vhRvList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
    binding.vhRvList.adapter = adapter
    binding.vhRvList.addItemDecoration(SVHorizontalItemDecoration(0, 0, binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_rail_spacing), 0))
  }

  override fun <T : Any?> onBindData(data: T) {
    val item = data as SVTraysItem
    // Observers on the previous view model must go first, or a recycled holder would still get the
    // old tray's assets.
    binding.viewModel?.assetData?.removeObservers(owner)
    // The tray id as key gives each tray its own view model in the fragment, reused when it binds
    // again; a null id leaves no view model, so the rail only shows the loader list.
    binding.viewModel = item.id?.let {
      ViewModelProviders.of(mFragment).get(it, ClipRailViewModel::class.java)
    }
    binding.viewModel?.setSelectedTray(item)
    binding.viewModel?.assetData?.removeObservers(owner)
    binding.viewModel?.assetData?.observe(owner, RailAssetObserver(binding, this, item))
    binding.executePendingBindings()
    // Data already loaded for this tray is shown at once instead of waiting for the observer.
    val assets = binding.viewModel?.assetData?.value?.let {
      it.getAsset()
    }
    assets?.let {
      adapter.submitList(binding.viewModel?.assetData?.value?.asset)
    }
    ?: run {
      adapter.submitList(SVDataPopulationUtils.getLoaderList())
      // A missing URL, tray type or id stops the load and leaves the loader list showing.
      val apiUrl = item.apiUrl ?: return@run
      val type = item.meta?.trayType ?: return@run
      val trayId = item.id ?: return@run
      binding.viewModel?.loadTrayAssets(trayId, apiUrl, type)
    }
  }

  /**
   * The rail adapter reports card taps here by position, and they are passed on to the view model.
   */
  override fun onContentClick(position: Int) {
    binding.viewModel?.onCardClicked(position)
  }

  class ViewAllClickListener(private val binding: InteractiveRailBinding) : View.OnClickListener {
    override fun onClick(mAllView: View?) {
      binding.viewModel?.openTrayFragment()
    }
  }

  class RailAssetObserver(
    private val binding: InteractiveRailBinding, private val viewHolder: TrayViewHolder2,
    private val item: SVTraysItem
  ) : Observer<SVAssetModel> {
    override fun onChanged(it: SVAssetModel) {
      // A null or empty result removes the rail; the tray comes from the item view's tag, which
      // must hold an SVTraysItem or the cast fails.
      if (it.getAsset().isNullOrEmpty()) {
        // the rail to remove is the tray bound to the holder's item view
        binding.viewModel?.removeRail(viewHolder.itemView.tag as SVTraysItem)
      } else {
        it.getAsset()?.let {
          viewHolder.svMixpanelUtil.trackTrayAssets(it,item,false)
        }
        viewHolder.adapter.submitList(it.getAsset())
        // Missing values count as 0: a total of 20 with 10 loaded shows view all, while 10 of 10
        // hides it but keeps its space.
        if (it.getTotalAsset() ?: 0 > it.getAsset()?.size ?: 0) {
          viewHolder.binding.vhTvAll.visibility = Button.VISIBLE
        } else {
          viewHolder.binding.vhTvAll.visibility = Button.INVISIBLE
        }
      }
    }
  }
}
