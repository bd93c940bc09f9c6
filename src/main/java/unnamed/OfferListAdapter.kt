/*
 * Shows a list of Offer items in a RecyclerView, inflating an SVOfferListItemHolder for each row
 * and handing every row the shared click listener. onBindViewHolder passes the offer at each
 * position to its holder, and getItemCount reports zero when the list is null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.billing.iap.model.offer.Offer
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.subscription.iap.adapter.viewholder.SVOfferListItemHolder

class OfferListAdapter(

        mOfferList: List<Offer> = ArrayList(),
        var listener: SVOfferListItemHolder.OnItemClickListener

) : RecyclerView.Adapter<SVBaseViewHolder>() {

    /**
     * References the list given to the constructor, which defaults to an empty list and so gives
     * zero rows.
     */
    private var offers: List<Offer>? = mOfferList

    companion object {
        private val TAG = OfferListAdapter::class.java.simpleName
    }

    //region Overridden Methods
    override fun onBindViewHolder(holder: SVBaseViewHolder, position: Int) {
        holder.onBindData(offers?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        return SVOfferListItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), SVOfferListItemHolder.layoutId, parent, false), listener)
    }

    override fun getItemCount(): Int {
        return offers?.size ?: 0
    }

    //endregion

}
