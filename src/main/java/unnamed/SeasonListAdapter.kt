// Rows of the seasons sheet: one SeasonViewHolder per season.
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.showDetails.callbacks.SeasonSelectionListener
import com.tv.v18.violc.showDetails.model.SVSeasonData

/**
 * Keeps a reference to the caller's own ArrayList, so item count and binding always reflect its
 * current contents.
 */
class SeasonListAdapter(private val seasons: ArrayList<SVSeasonData>, private val listener: SeasonSelectionListener) :
    RecyclerView.Adapter<SeasonViewHolder>() {

    /**
     * Inflates without attaching, because RecyclerView attaches the row itself; every holder
     * shares the same selection listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder =
        SeasonViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_holder_season_item, parent, false),
            listener
        )

    /**
     * Position indexes straight into the list, so it must stay below getItemCount.
     */
    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) = holder.onBindData(seasons[position])

    override fun getItemCount(): Int = seasons.size
}
