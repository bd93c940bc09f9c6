/*
 * View holder for invoice detail list rows, built from a binding the caller supplies; the
 * companion returns the row layout to inflate.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder

class InvoiceDetailsViewHolder(binding: ViewDataBinding) : SVBaseViewHolder(binding) {
    override fun <T> onBindData(data: T) {

    }


    companion object {
        fun getLayoutId(): Int {
            return R.layout.layout_list_item_invoice_details
        }
    }
}
