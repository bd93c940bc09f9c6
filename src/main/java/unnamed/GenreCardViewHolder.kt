/*
 * Binds an SVAssetItem to a genre card. It puts the item on the data binding and loads its "17x15"
 * image by joining the content manager's URL prefix with the item's image path. Taps on the image
 * report the adapter position.
 */
package unnamed

import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem

internal class GenreCardViewHolder(
    private val binding: GenreCardBinding,
    var listener: OnContentClickListener
) : SVBaseViewHolder(binding) {

    override fun <T : Any?> onBindData(data: T) {
        val item = data as SVAssetItem
        binding.item = item
        run {
            // When getImageURL gives null, no image load is started.
            getImageURL(item, "17x15")?.let {
                ImageLoader.helper.load(
                    binding.root,
                    getSvContentManager().getImageUrlPrefix(
                        binding.root.context,
                        "17x15"
                    ) + it, binding.vhIvGenreCard
                )
            }
        }
        binding.vhIvGenreCard.setOnClickListener {
            listener.onContentClick(adapterPosition)
        }
        binding.executePendingBindings()


    }

}
