/*
 * Sizes each flexi card from the tray's layout options when its view holder is created, so
 * trayItem must be assigned before holders are made. Holders created earlier keep the size they
 * were given.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVTraysItem

class FlexiLayoutCardAdapter(var listener: OnContentClickListener) : AssetAdapter() {

   var trayItem: SVTraysItem? = null

   override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
      val itemBinding =
              inflateBinding(parent, R.layout.view_holder_flexi_layout_card) as FlexiLayoutCardBinding
      updateCardLayout(itemBinding)
      return AssetItemViewHolder(itemBinding, listener)
   }


   override fun onViewRecycled(holder: SVBaseViewHolder) {
      // Runs the holder's own recycle hook before the base adapter's recycling.
      holder.onViewRecycled()
      super.onViewRecycled(holder)
   }

   private fun updateCardLayout(binding: FlexiLayoutCardBinding) {
      // With no tray or no layout options, the inflated card keeps the sizes from its layout file.
      trayItem?.layoutOptions?.let {
         binding.layoutOptions = it
         val context = binding.root.context
         val isTablet = DeviceUtils.isTablet(context)
         val platformValues = if (isTablet)
            trayItem?.layoutOptions?.platform?.tablet else trayItem?.layoutOptions?.platform?.mobile
         platformValues?.run {
            val deviceWidth = DeviceUtils.getScreenWidth(VootApplication.applicationContext())
            val totalPadding = 2 * VootApplication.applicationContext().resources.getDimension(if (isTablet) R.dimen.dp_35 else R.dimen.dp_24)
            val columnSpacing =  DeviceUtils.dpToPx((numberOfCards - 1f) * gutterWidth)
            // Width left after the side padding and gutters is split evenly, e.g. deviceWidth 1080
            // px, padding 48 px per side (96), 3 cards with gutter 8 dp giving 48 px at density 3:
            // (1080 - 96 - 48) / 3 = 312 px per card.
            val cardWidth = ((deviceWidth - totalPadding - columnSpacing) / numberOfCards).toInt()

            binding.layout.layoutParams.width = cardWidth
            val params = binding.vhIvPopularCardItem.layoutParams as ConstraintLayout.LayoutParams
            // An aspect ratio "16x9" (x in any case) becomes the dimension ratio "h,16:9".
            params.dimensionRatio = "h," + it.aspectRatio?.replace("x", ":", true)
            binding.vhIvPopularCardItem.layoutParams = params
         }
      }
   }
}
