/*
 * Shows a fixed list of Perks in a RecyclerView. onCreateViewHolder inflates one row layout into a
 * PerkViewHolder, which caches the title and image views. onBindViewHolder fills those views from
 * the perk at that position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.subscription.model.Perks

// Adapter
class PerksAdapter(
    private val perks: List<Perks>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once per adapter from the application context rather than the parent's context.
     */
    private var inflater: LayoutInflater = LayoutInflater.from(VootApplication.applicationContext())

    override fun getItemCount(): Int = perks.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns a PerkViewHolder.
        val perkViewHolder = holder as PerkViewHolder
        // getOrNull turns an out-of-range position into a null title and image URL instead of
        // throwing.
        perkViewHolder.titleView.text = perks.getOrNull(position)?.title
        ImageLoader.loadImage(
            holder.itemView.rootView,
            perks.getOrNull(position)?.img?.android,
            perkViewHolder.imageView
        )

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        val view = inflater.inflate(R.layout.view_holder_perks_layout, parent, false)
        return PerkViewHolder(view)
    }

    // View Holder
    inner class PerkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleView: TextView = view.findViewById(R.id.perk_name)
        var imageView: ImageView = view.findViewById(R.id.perk_image)
    }
}
