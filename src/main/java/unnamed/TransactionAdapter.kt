package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.view.utils.SVConstants

class TransactionAdapter(private var mode: Int = VIEW_TYPE_1) : RecyclerView.Adapter<SVBaseViewHolder>() {

    private var items: List<TransactionItem>? = null


    fun getItem(position:Int):TransactionItem?{
        // Requires setItems first; an empty list gives null for any position.
        return if (items!!.isEmpty()) null else items!![position]
    }

    override fun onBindViewHolder(holder: SVBaseViewHolder, position: Int) {
        items?.apply {
            // An empty list leaves the holder unbound, since VIEW_TYPE_1 mode still reports one
            // item.
            if(isNotEmpty())
            holder.onBindData(get(position))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {

        // Only 3 builds the history holder; 4 and any other type get invoice details.
        return if (VIEW_TYPE_3 == viewType) {
            TransactionHistoryViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    TransactionHistoryViewHolder.layoutId,
                    parent,
                    false
                ),mode
            )
        }
        else{
            InvoiceDetailsViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    InvoiceDetailsViewHolder.layoutId,
                    parent,
                    false
                )
            )
        }
    }


    fun setItems(transactionList: List<TransactionItem>) {
        this.items = transactionList
    }

    override fun getItemCount(): Int {
        // Before setItems the count is 0; in VIEW_TYPE_1 mode it is 1 for a list of any size, even
        // an empty one.
        return if (items == null) 0 else
            if (mode == VIEW_TYPE_1) 1 else items!!.size
    }

    override fun getItemViewType(position: Int): Int {

       // A label equal to INVOICE_LABEL, ignoring case, gives 4; a missing item or label gives 3.
       return if(SVConstants.INVOICE_LABEL.equals(items?.getOrNull(position)?.label,true)) VIEW_TYPE_4 else VIEW_TYPE_3
    }

    companion object {
        const val VIEW_TYPE_1 = 1;
        const val VIEW_TYPE_2 = 2;
        const val VIEW_TYPE_3 = 3;
        const val VIEW_TYPE_4 = 4;
    }
}
