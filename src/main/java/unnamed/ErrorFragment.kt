// Error page shown in a container when a page fails to load: the error's message; a tap retries through ShowDetailsViewModel.publishTabError (arguments: error_bundle, fragment_id, current_tab).
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quanoza.voot.network.model.VCError
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment

/**
 * The alias lets code that names ErrorHandlingFragment use this same class; no subclass is
 * involved.
 */
typealias ErrorHandlingFragment = ErrorFragment

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. A fragment
 * recreated that way gets 0, false, false, false, because these values are not saved in arguments.
 */
class ErrorFragment(
    val errorType: Int = 0,
    val isFullScreen: Boolean = false,
    val isChildFragment: Boolean = false,
    val shouldCacheAtBack: Boolean = false
) : SVBaseFragment() {

    override fun getFragmentLayoutId(): Int = R.layout.fragment_error_page

    override fun supportsDataBindind(): Boolean = true

    override fun initViews(view: View) {
        val viewModel = ViewModelProvider(this, RailViewModelFactory()).get(ShowDetailsViewModel::class.java)
        // With no arguments, or no key, errorCode becomes -1; currentTab falls back to 0.
        viewModel.errorCode = arguments?.getInt("fragment_id", -1) ?: -1
        viewModel.currentTab = arguments?.getInt("current_tab") ?: 0
        // Leaves the height unchanged if layoutParams is still null.
        if (isFullScreen) view.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // A missing entry, or one that is not a VCError, gives null, and the text falls back to
        // the fixed message.
        val error = arguments?.getSerializable("error_bundle") as? VCError
        (view as? ViewGroup)?.addView(TextView(view.context).apply {
            text = error?.message ?: "Something went wrong"
            gravity = Gravity.CENTER
        })
        view.setOnClickListener { viewModel.publishTabError() }
    }

    override fun handleRxEvents(event: Any) {}
}
