/*
 * RecyclerView adapter that shows language preference models, each row with a bold name, a plain
 * native name and a selector icon. The row's selected state follows the model's isSelected flag.
 * Tapping a row flips that flag on the model object held in languageList, updates the row's views
 * directly, then notifies itemClickListener. The listener gets no arguments, so it must read
 * languageList to see the new selection.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tv.v18.violc.R
import com.tv.v18.violc.onboarding.OnItemViewClickListener
import com.tv.v18.violc.onboarding.model.SVLanguagePrefModel

class LanguageAdapter(list: ArrayList<SVLanguagePrefModel>, listener: OnItemViewClickListener) :
  RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

  val itemClickListener: OnItemViewClickListener = listener
  /**
   * Only the adapter can swap the list reference, but clicks change the elements in place.
   */
  var languageList: ArrayList<SVLanguagePrefModel> = list
    private set

  /**
   * Only the text after the asterisk is coloured white. For example, "Hindi" becomes "*Hindi" with
   * the span over indices 1 to 6. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge does
   * not take the colour.
   */
  private fun buildStarredLabel(context: Context, text: String): SpannableStringBuilder {
    val sb = SpannableStringBuilder()
    sb.append("*")
    val start = sb.length
    sb.append(text)
    val end = sb.length
    sb.setSpan(
        ForegroundColorSpan(context.resources.getColor(android.R.color.white)),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return sb
  }

  override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
    val languageModel = languageList[position]
    holder.selector?.visibility =
        if (languageModel.isSelected) View.VISIBLE else View.GONE

    holder.layout?.isSelected = languageModel.isSelected
    val title = holder.title

    if (title != null) {
      title.typeface = Typeface.DEFAULT_BOLD
    }
    holder.nativeTitle?.typeface = Typeface.DEFAULT
    val langText = languageModel.name

    holder.title?.text = langText
    holder.nativeTitle?.text = languageList.getOrNull(position)?.native

    // The selected state was already applied above. This branch adds clickability for a row that
    // is both default and selected.
    if (languageModel.isDefault &&
        languageModel.isSelected
    ) {
      holder.layout?.isSelected = true
      holder.itemView.isClickable = true
      holder.selector?.visibility = View.VISIBLE
    }
    // The listener keeps this bind's model and position, and each rebind installs a fresh one.
    holder.itemView.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        if (languageModel.isSelected) {
          // Deselecting the "Hindi" entry also clears isDefault, so the default branch above stops
          // applying on later binds.
          if (languageList[position].name == "Hindi") {
            languageModel.isDefault = false
          }
          languageModel.isSelected = false
          holder.itemView.isClickable = true
          holder.layout?.isSelected = false
          holder.selector?.visibility = View.GONE
        } else {
          languageModel.isSelected = true
          holder.itemView.isClickable = true
          holder.layout?.isSelected = true
          holder.selector?.visibility = View.VISIBLE
        }
        itemClickListener.onItemClick()

      }
    })
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
    val layoutinflater = LayoutInflater.from(parent.context)
    return LanguageViewHolder(layoutinflater, parent)

  }

  override fun getItemCount() = languageList.size

  /**
   * Views are looked up once per holder and stay null if the layout lacks an id. attachToRoot is
   * false because RecyclerView attaches the row itself.
   */
  inner class LanguageViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
      inflater.inflate(R.layout.item_language_pref, parent, false)) {
    var title: TextView? = itemView.findViewById(R.id.dialog_lang_title)
    var selector: ImageView? = itemView.findViewById(R.id.vh_iv_selector)
    var nativeTitle: TextView? = itemView.findViewById(R.id.dialog_lang_title_native)
    var layout: LinearLayout? = itemView.findViewById(R.id.vh_layout)

  }
}
