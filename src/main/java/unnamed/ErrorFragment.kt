// Written from its callers: the error page shown in a screen's error container; tapping it publishes that screen's retry event ("fragment_id").
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.quanoza.voot.network.model.VCError

typealias ErrorHandlingFragment = ErrorFragment

class ErrorFragment(val errorType: Int = 0, val isFullScreen: Boolean = false, val isChildFragment: Boolean = false,
                    val shouldCacheAtBack: Boolean = false) : SVBaseFragment() {

    override fun getFragmentLayoutId() = R.layout.fragment_error_page

    override fun supportsDataBindind() = true

    override fun initViews(view: View) {
        val viewModel = ViewModelProvider(this).get(ShowDetailsViewModel::class.java)
        viewModel.errorCode = arguments?.getInt("fragment_id", -1) ?: -1
        if (isFullScreen) view.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        val message = (arguments?.getSerializable("error_bundle") as? VCError)?.message ?: "Something went wrong"
        (view as? FrameLayout)?.addView(TextView(view.context).apply {
            text = message + "\n" + getString(R.string.retry_txt)
            gravity = Gravity.CENTER
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setOnClickListener { viewModel.publishTabError() }
    }

    override fun handleRxEvents(event: Any) {}
}
