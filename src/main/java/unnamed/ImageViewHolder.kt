/*
 * Holds a carousel card binding; imageView is lateinit, so reading it before it is set throws.
 */
package unnamed

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageViewHolder(var binding: CarouselCardBinding):
        RecyclerView.ViewHolder(binding.root) {

    lateinit var imageView: ImageView
}
