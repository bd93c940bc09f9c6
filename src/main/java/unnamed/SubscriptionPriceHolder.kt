/*
 * Fills the price text with the tray's selected plan as currency sign, whole amount, a slash and
 * the period name. With no selected plan, the text keeps whatever it already showed.
 */
package unnamed

import android.text.SpannableString
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVTraysItem

class SubscriptionPriceHolder(
  val binding: PriceDetailsBinding,
  mLifeCycleOwner: LifecycleOwner,
  mRecycledViewPool: RecyclerView.RecycledViewPool,
  mFragment: Fragment
) : SVBaseViewHolder(binding) {
  val lifecycleOwner: LifecycleOwner
  val recycledViewPool: RecyclerView.RecycledViewPool
  val fragment: Fragment
  override fun <T : Any?> onBindData(data: T) {
    val priceDetailSVTraysItem = data as SVTraysItem
    val selectedPlan = priceDetailSVTraysItem.selectedPlan

    if (selectedPlan != null) {
      // A missing viewLifeCycle value is passed to getPeriodName as 0.
      val planPeriod = "/" + DateFormatter.getPeriodName(
          selectedPlan.viewLifeCycle?.value ?: 0
      )
      // toInt truncates the amount, so 299.99 shows as 299.
      val currency: String? = selectedPlan.price?.currencySign + selectedPlan.price?.amount?.toInt()

      val spanString = SpannableString(currency)

      binding.originalPrice.setText(spanString.toString() + planPeriod)
    }

  }

  init {
    lifecycleOwner = mLifeCycleOwner
    recycledViewPool = mRecycledViewPool
    fragment = mFragment
  }
}
