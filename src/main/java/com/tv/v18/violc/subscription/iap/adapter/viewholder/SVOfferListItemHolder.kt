/*
 * Binds one offer row with its code, campaign title and description, and passes taps on the offer
 * button to the listener along with the offer and its current adapter position. A description
 * longer than two lines is collapsed to two and shows an arrow. The arrow switches the description
 * between two lines and unlimited lines. The first check is posted to run later, because the line
 * count is only known after layout.
 */
package com.tv.v18.violc.subscription.iap.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import com.billing.iap.model.offer.Offer
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import unnamed.LayoutListItemOfferBinding
import androidx.databinding.ViewDataBinding

class SVOfferListItemHolder(
    binding: ViewDataBinding,
    internal var listener: OnItemClickListener
) : SVBaseViewHolder(binding) {

    interface OnItemClickListener {
        fun onItemClick(item: Offer, position: Int)
    }

    private val itemBinding: LayoutListItemOfferBinding = binding as LayoutListItemOfferBinding

    /**
     * Data that is not an Offer is ignored.
     */
    override fun <T> onBindData(data: T) {
        if (data is Offer) {
            itemBinding.tvListItemOfferCode.text = (data as Offer?)!!.offerCode
            itemBinding.tvListItemCampaignTitle.text = (data as Offer?)!!.campaignTitle
            itemBinding.tvListItemCampaignDesc.text = (data as Offer?)!!.campaignDesc


            itemBinding.offerButton.setOnClickListener { view ->
                listener.onItemClick(
                    data, getAdapterPosition()
                )
            }

            itemBinding.ivExpand.setOnClickListener { view ->
                if (itemBinding.tvListItemCampaignDesc.lineCount > 2) {
                    itemBinding.tvListItemCampaignDesc.maxLines = 2
                    itemBinding.ivExpand.setImageResource(R.drawable.ic_down_arrow)
                } else {
                    itemBinding.tvListItemCampaignDesc.maxLines = Integer.MAX_VALUE
                    itemBinding.ivExpand.setImageResource(R.drawable.icon_chevron_up_white)
                }


                // The height is reset to wrap content so the view resizes to the new line limit.
                val params = itemBinding.tvListItemCampaignDesc.getLayoutParams()
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemBinding.tvListItemCampaignDesc.setLayoutParams(params)
            }

            // This runs after layout, when lineCount is valid. For example, a four-line
            // description is cut to two lines and the arrow is shown. INVISIBLE, unlike GONE,
            // keeps the arrow's space in the layout.
            itemBinding.tvListItemCampaignDesc.post {
                if (itemBinding.tvListItemCampaignDesc.lineCount > 2) {
                    itemBinding.tvListItemCampaignDesc.maxLines = 2
                    itemBinding.ivExpand.setImageResource(R.drawable.ic_down_arrow)
                    itemBinding.ivExpand.visibility = View.VISIBLE
                } else {
                    itemBinding.ivExpand.visibility = View.INVISIBLE
                }
            }
        }
    }

    companion object {
        val layoutId: Int
            get() = R.layout.layout_list_item_offer
    }
}
