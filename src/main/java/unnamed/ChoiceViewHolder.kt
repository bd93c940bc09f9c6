/*
 * Holds one row of a choice list: a click anywhere on the row sends the row's position to the
 * adapter's onItemClick, and isItemEnabled turns the row, radio button and title on or off
 * together.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R

class ChoiceViewHolder(itemView: View, private val adapter: ChoiceAdapter) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    val radioButton: AppCompatRadioButton = itemView.findViewById(R.id.md_control)

    val titleView: TextView = itemView.findViewById(R.id.md_title)

    var isItemEnabled: Boolean
        get() = itemView.isEnabled
        set(enabled) {
            itemView.isEnabled = enabled
            radioButton.isEnabled = enabled
            titleView.isEnabled = enabled
        }

    override fun onClick(view: View) {
        // The position is read at click time, so a row that has moved reports its current index.
        adapter.onItemClick(adapterPosition)
    }
}
