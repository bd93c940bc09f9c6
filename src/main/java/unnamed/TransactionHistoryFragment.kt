/*
 * Shows the user's payment transactions in a list and lets them cancel a subscription. The view
 * model loads the history, and three LiveData observers react to what it sends back. The list
 * observer fills the adapter. The error observer hides progress. The payment result observer
 * handles the outcome of a cancellation. Events from the rx bus start a cancellation, show a
 * toast, or show and clear a child error screen. Cancelling uses the first row in the adapter, so
 * a history must have loaded before it can do anything.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventPerformCancelSubscription
import com.tv.v18.violc.common.rxbus.events.RXEventShowToast
import com.tv.v18.violc.view.utils.SVConstants

class TransactionHistoryFragment : SVBaseFragment() {
    //1: active history, 2: transaction history
    private var pageMode = 2
    /**
     * Created lazily on the first non-empty history and reused after that, so that the layout
     * manager and the spacing decoration are attached only once.
     */
    private var adapter: TransactionAdapter? = null

    /**
     * Each read asks the provider again, which returns the same instance scoped to this fragment,
     * so every caller shares the same LiveData and state.
     */
    val transactionViewModel: PaymentViewModel
        get() = ViewModelProviders.of(this).get(PaymentViewModel::class.java)

    override fun onCreate(bundle: Bundle?) {
        // With no arguments, pageMode keeps its default of 2. A true history_page flag gives 2,
        // and anything else gives 1.
        arguments?.let {
            if (it.getBoolean("history_page", false)) {
                pageMode = 2
            } else {
                pageMode = 1
            }
        }
        super.onCreate(bundle)
    }

    override fun initViews(view: View) {
        setupViews()
    }

    private fun cancelSubscription() {
        var url: String? = null
        mixpanelEvent.trackCancelSubscription()
        // Only the first row is used. If the adapter has not been created or holds no item,
        // nothing is cancelled and only the tracking call has run.
        val item: TransactionItem? = adapter?.getItem(0)
        if (item != null) {
            item.paymentInfo?.let { ic ->
                ic.merchant?.let { merchant ->
                    val type = merchant.name
                    // The two named merchants send the user to an external subscription page.
                    // Every other merchant is cancelled through the view model.
                    when {
                        "Apple".equals(type, ignoreCase = true) -> {
                            url =
                                "https://buy.itunes.apple.com/WebObjects/MZFinance.woa/wa/manageSubscriptions"
                        }
                        "Amazon".equals(type, ignoreCase = true) -> {
                            url = "https://www.amazon.in/appsubs"
                        }
                        else -> {
                            // A server-side cancellation needs the purchase id. Without it, the
                            // method logs and returns before progress is shown or any request is
                            // built.
                            if (TextUtils.isEmpty(item.purchaseTrxId)) {
                                SvLogger.logDebugMessage(
                                    "SVTransactionHistoryFragment",
                                    "item.getPurchaseTrxId() is empty"
                                )
                                return
                            }

                            // The purchase id is stored in the view model's errorMessage field and
                            // read back for the request. handleCancellationResult clears it
                            // afterwards.
                            transactionViewModel.errorMessage = item.purchaseTrxId
                            val request =
                                CancelPurchaseRequest(transactionViewModel.errorMessage);
                            showProgress()
                            // The outcome comes back asynchronously through paymentResult, which
                            // leads to handleCancellationResult.
                            transactionViewModel.cancelPayuTransaction(request, type)
                        }
                    }
                }
            }
        }
        // url is set only in the two named-merchant branches, so the server-side branch never
        // opens a browser.
        if (url != null) {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(url)
            startActivity(browserIntent)
        }
    }

    private fun setupViews() {
        // Only an "active" status shows the select dock. "new", "expired" and any other value,
        // including null, show the explore dock.
        when (appProperties.subscriptionStatus.get()) {
            "new" -> {
                dataBinder.dockedExploreVoot.visibility = View.VISIBLE
                dataBinder.dockedExploreVootSelect.visibility = View.GONE
            }
            "expired" -> {
                dataBinder.dockedExploreVoot.visibility = View.VISIBLE
                dataBinder.dockedExploreVootSelect.visibility = View.GONE
            }
            "active" -> {
                dataBinder.dockedExploreVoot.visibility = View.GONE
                dataBinder.dockedExploreVootSelect.visibility = View.VISIBLE
            }
            else -> {
                dataBinder.dockedExploreVoot.visibility = View.VISIBLE
                dataBinder.dockedExploreVootSelect.visibility = View.GONE
            }
        }
        if (pageMode == 1) {
            dataBinder.loginTvTitle.text = getString(R.string.active_history)
        } else {
            dataBinder.loginTvTitle.text = getString(R.string.transaction_history)
        }
        dataBinder.setViewModel(transactionViewModel)
        // Progress is shown before the fetch starts, and each observer hides it when data, an
        // error or a result arrives.
        showProgress()
        transactionViewModel.transactionsLiveData.observe(viewLifecycleOwner, object :
            Observer<List<TransactionItem?>?> {
            override fun onChanged(transactionItems: List<TransactionItem?>?) {
                hideProgress()
                // A null or empty list shows the empty view and leaves any existing adapter
                // contents unchanged.
                if (transactionItems != null && !transactionItems.isEmpty()) {
                    showTransactions(transactionItems as ArrayList<TransactionItem>)
                    if ("active" == appProperties.subscriptionStatus.get()) {
                        // If the stored status is "active" but the newest transaction is expired
                        // or cancelled, the view model is asked to retry.
                        if (("expire" == transactionItems.getOrNull(0)?.status ?: null) || ("cancel" == transactionItems.getOrNull(0)?.status ?: null)) {
                            transactionViewModel.retry()
                        }
                    }
                } else {
                    dataBinder.emptyView.visibility = View.VISIBLE
                }
            }
        })

        transactionViewModel.errorLiveData.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(integer: String) {
                hideProgress()
                onHideProgressSignal()
            }
        })

        transactionViewModel.paymentResult.observe(viewLifecycleOwner,
            object : Observer<CancellationResult?> {
                override fun onChanged(sc: CancellationResult?) {
                    handleCancellationResult(sc)
                }

            }
        )

        // The fetch starts only after all three observers are attached.
        transactionViewModel.fetchTransactionHistory()
    }

    private fun handleCancellationResult(sc: CancellationResult?) {
        hideProgress()
        // A null result only hides progress and leaves errorMessage as it is.
        sc?.let { cr ->
            if ("success".equals(cr.status, ignoreCase = true)) {
                SvLogger.logDebugMessage(
                    "SVTransactionHistoryFragment", "onSuccess Cancellation Success: "
                            + cr.message
                )

                // On success, registry fragment 32 is added on top of this screen with a back
                // stack entry, and the history is fetched again so the list shows the new state.
                rxBus.publish(
                    RXEventFragmentTransaction(
                        FragmentTransactionModel(
                            SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                            FragmentRegistry.getFragment(32),
                            FragmentRegistry.getFragmentTag(32),
                            R.id.fragment_container
                        )
                    )
                )
                transactionViewModel.fetchTransactionHistory()
            } else {
                SvLogger.logDebugMessage(
                    "SVTransactionHistoryFragment", "There is error in cancelling "
                            + cr.status
                )
            }
            // Cleared on success and on failure, so a stale purchase id cannot be reused for the
            // next request.
            transactionViewModel.errorMessage = ""
        }
    }

    fun showToast(message: String?) {
        message?.let {
            // Uses the application context, so the toast does not depend on this fragment still
            // being attached.
            UiUtils.showToast(it, context = VootApplication.getAppContext(), duration = 0)
        }
    }


    private fun showTransactions(items: ArrayList<TransactionItem>) {
        // Appends a row built from SVConstants.invoiceLabel after the last transaction. This
        // changes the list that the observer received.
        items.add(items.size, TransactionItem(SVConstants.invoiceLabel))
        if (adapter == null) {
            dataBinder.transactionList.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            adapter = TransactionAdapter(pageMode);
            adapter?.setItems(items)
            dataBinder.transactionList.adapter = adapter
            // Adding the decoration again on later updates would stack the spacing, so it is added
            // only here.
            dataBinder.transactionList.addItemDecoration(
                SpacingItemDecoration()
            )
        } else {
            adapter?.setItems(items)
            // A full refresh, because the whole list has been replaced.
            adapter?.notifyDataSetChanged()
        }
        showTransactionList()
    }

    private fun onHideProgressSignal() {
        hideProgress()
    }

    fun hideProgress() {
        dataBinder.progress.visibility = View.GONE
    }

    fun showProgress() {
        dataBinder.progress.visibility = View.VISIBLE
    }

    private fun showTransactionList() {
        dataBinder.emptyView.visibility = View.GONE
        dataBinder.transactionList.visibility = View.VISIBLE
    }

    override fun handleRxEvents(event: Any) {
        when (event) {
            is RXEventPerformCancelSubscription -> {
                cancelSubscription()
            }

            is RXEventShowToast -> {
                hideProgress()
                showToast(event.message)
            }
            is RXErrorEvent -> {
                // Type 1111 shows the error container and adds an ErrorFragment as a child,
                // passing it the error and fragment id 30. Type 1122 hides the container and
                // fetches the history again.
                if (1111 == event.eventType) {
                    dataBinder.frFlErrorLayout.visibility = View.VISIBLE
                    val fragment: Fragment = ErrorFragment(isChildFragment = true)
                    fragment.arguments = bundleOf("error_bundle" to event.error, "fragment_id" to 30)
                    childFragmentManager.beginTransaction().add(
                        R.id.fr_fl_error_layout,
                        fragment
                    ).commit()
                } else if (1122 == event.eventType) {
                    dataBinder.frFlErrorLayout.visibility = View.GONE
                    showProgress()
                    transactionViewModel.fetchTransactionHistory()
                }
            }
        }
    }

    override fun getDataBinder(): TransactionHistoryBinding {
        return super.getDataBinder() as TransactionHistoryBinding
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.transaction_history
    }

    fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

}
