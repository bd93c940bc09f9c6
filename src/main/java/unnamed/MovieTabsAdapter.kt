/*
 * Supplies a RecyclerView with one row per SVMovieInfoModel entry. getItemViewType picks a numeric
 * type from the entry's type and, for non-tabbed entries, from the first tray's layout.
 * onCreateViewHolder maps that number to a layout and holder, and onBindViewHolder hands the
 * holder either the whole tray list or its first tray. setTabs must run before the tabs row is
 * created, because the tab list reaches the holder only when it is constructed. Rail holders share
 * one view pool and one la3 instance.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.view.viewholder.SVButtonRailViewHolder
import com.tv.v18.violc.home.view.viewholder.SVContentRailViewHolder
import com.tv.v18.violc.movies.model.SVMovieInfoModel
import com.tv.v18.violc.playback.view.viewholder.SVPlaybackAssetMetaLayoutViewHolder
import com.tv.v18.violc.showDetails.model.SVTabItem
import io.reactivex.disposables.CompositeDisposable as la3

class MovieTabsAdapter(private val fragment: SVBaseFragment,
                       private val context: Context,
                       private val viewLifecycleOwner: LifecycleOwner,
                       private var movies: ArrayList<SVMovieInfoModel?>?) : RecyclerView.Adapter<SVBaseViewHolder>() {

    /**
     * Read only when a tabs holder is created; later setTabs calls do not reach a holder that
     * already exists.
     */
    private var tabs: ArrayList<SVTabItem>? = null
    /**
     * Handed to each nested rail holder so their rows share recycled views; onCreateViewHolder
     * sets its per-type limits.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * One la3 instance shared by every content rail holder.
     */
    private val railPresenter = la3()

    fun inflateBinding(parent: ViewGroup, layoutId: Int): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
    }

    override fun onBindViewHolder(holder: SVBaseViewHolder, position: Int) {

        if (holder is TabsViewHolder)
            // The tabs row gets the whole tray list; other rows get only the first tray. An empty
            // tray list gives null here.
            holder.onBindData(movies?.get(position)?.trayList)
        else
            holder.onBindData(movies?.get(position)?.trayList?.getOrNull(0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        // Each creation first sets this type's limit in the shared pool to 1; rail types then
        // raise it to 5. Because this repeats on every creation, the last value set for a type is
        // the one that holds.
        recycledViewPool.setMaxRecycledViews(viewType, 1)
        return when (viewType) {
            14->{
                val binding = inflateBinding(parent, R.layout.view_holder_movie_tabs)
                // Receives the tabs list as it stands at this moment.
                TabsViewHolder(binding as ViewHolderMovieTabsBinding, tabs, fragment)
            }
            13->{
                val binding = inflateBinding(parent, R.layout.movie_info_description)
                MovieInfoViewHolder(binding as MovieInfoDescriptionBinding, fragment, viewLifecycleOwner)
            }

            16 -> {
                recycledViewPool.setMaxRecycledViews(viewType, 5)
                val binding = inflateBinding(parent, R.layout.view_holder_episode_rail)
                TrayViewHolder(binding as ViewHolderEpisodeRailBinding, viewLifecycleOwner, recycledViewPool, fragment)
            }

            9 -> {
                recycledViewPool.setMaxRecycledViews(viewType, 5)
                val binding = inflateBinding(parent, R.layout.view_holder_cac_show_rail)
                HomeRailViewHolder(binding as ViewHolderCacShowRailBinding, viewLifecycleOwner, recycledViewPool, fragment)
            }

            10 -> {
                recycledViewPool.setMaxRecycledViews(viewType, 5)
                val binding = inflateBinding(parent, R.layout.view_holder_cac_rail)
                CacRailViewHolder(binding as ViewHolderCacRailBinding, viewLifecycleOwner, recycledViewPool, fragment)
            }

            45 -> {
                val binding = inflateBinding(parent, R.layout.view_holder_button_tray_layout)
                SVButtonRailViewHolder(binding as ViewHolderButtonTrayLayoutBinding, fragment, viewLifecycleOwner)
            }

            18 -> {
                val binding = inflateBinding(parent, R.layout.view_holder_playback_asset_meta_layout)
                SVPlaybackAssetMetaLayoutViewHolder(binding as ViewHolderPlaybackAssetMetaLayoutBinding, fragment, viewLifecycleOwner)
            }

            2 -> {
                recycledViewPool.setMaxRecycledViews(viewType, 5)
                val binding = inflateBinding(parent, R.layout.view_holder_content_rail)
                SVContentRailViewHolder(binding as ViewHolderContentRailBinding, viewLifecycleOwner, recycledViewPool, fragment,railPresenter)
            }

            else -> {
                // Any type not listed, including 0 from the getItemViewType fallback, gets an
                // empty placeholder row.
                val binding = inflateBinding(parent, R.layout.list_item_dummy)
                DummyViewHolder(binding as ListItemDummyBinding)
            }
        }
    }

    fun setTabs(tabs: ArrayList<SVTabItem>?) {
        this.tabs = tabs
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return movies?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null model or null type fails the equals check below and becomes the tabs row (14).
        val layoutType = movies?.get(position)?.type

        if(layoutType.equals(context.getString(R.string.non_tabbed))){
            // An empty tray list or an unknown layout falls back
            // to 0, which gives the placeholder row.
            val layout = movies?.get(position)?.trayList?.getOrNull(0)?.layout
            // Example: a non_tabbed entry whose first tray layout is "ContentAroundContentRail"
            // yields 2, which builds an SVContentRailViewHolder.
            return when (layout) {
                "ButtonsLayoutRail" -> {
                    45
                }

                "PlaybackAssetMetaLayoutRail" -> {
                    18
                }

                "AssetMetaLayoutRail" -> {
                    13
                }

                "ContentAroundContentRail" -> {
                    2
                }

                else -> {
                    super.getItemViewType(position)
                }
            }
        }else{
            return 14
        }

    }
}
