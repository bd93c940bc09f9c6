// Recycler view holder that keeps the data binding of its item view.
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewHolderSubscriptionCarouselBinding) : RecyclerView.ViewHolder(binding.root)
