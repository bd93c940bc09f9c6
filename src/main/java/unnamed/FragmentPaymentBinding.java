// Generated data-binding base of UpiCollectFlowBinding for R.layout.fragment_payment: its views and variables.
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.subscription.payu.viewmodel.SVPayUPaymentViewModel;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Abstract base holding fourteen views of the payment screen, including the timer group and a
 * WebView. A concrete subclass passes them in constructor order and implements the two variable
 * setters.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
    @NonNull public final ImageView backButton;
    @NonNull public final TextView loginTvTitle;
    @NonNull public final TextView messageBox1;
    @NonNull public final TextView messageBox2;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final SVCustomProgress progress;
    @NonNull public final RelativeLayout timerContainer;
    @NonNull public final TextView timerDescription;
    @NonNull public final TextView tvTimerDuration;
    @NonNull public final TextView tvTimerUnit;
    @NonNull public final TextView tvVpaId;
    @NonNull public final ConstraintLayout upiCollectFlowLayout;
    @NonNull public final ProgressBar vpaTimerProgressbar;
    @NonNull public final WebView webview;
    /**
     * These two are public, not protected as in the other bases, so code can assign them directly.
     * A direct assignment skips the setters and whatever rebinding they trigger.
     */
    @Bindable public PaymentStatusResult mViewState;
    @Bindable public SVPayUPaymentViewModel mViewModel;

    /**
     * Parameters bind by position. Six of them are TextViews, so swapping two still compiles but
     * shows text in the wrong view.
     */
    public FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView loginTvTitle, TextView messageBox1, TextView messageBox2, ConstraintLayout rootLayout, SVCustomProgress progress, RelativeLayout timerContainer, TextView timerDescription, TextView tvTimerDuration, TextView tvTimerUnit, TextView tvVpaId, ConstraintLayout upiCollectFlowLayout, ProgressBar vpaTimerProgressbar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.loginTvTitle = loginTvTitle;
        this.messageBox1 = messageBox1;
        this.messageBox2 = messageBox2;
        this.rootLayout = rootLayout;
        this.progress = progress;
        this.timerContainer = timerContainer;
        this.timerDescription = timerDescription;
        this.tvTimerDuration = tvTimerDuration;
        this.tvTimerUnit = tvTimerUnit;
        this.tvVpaId = tvVpaId;
        this.upiCollectFlowLayout = upiCollectFlowLayout;
        this.vpaTimerProgressbar = vpaTimerProgressbar;
        this.webview = webview;
    }

    /**
     * Storing the value and scheduling a rebind are left to the concrete subclass.
     */
    public abstract void setViewState(@Nullable PaymentStatusResult mViewState);

    public abstract void setViewModel(@Nullable SVPayUPaymentViewModel mViewModel);

    /**
     * Returns the field as is: null until a view model has been set.
     */
    @Nullable public SVPayUPaymentViewModel getViewModel() { return mViewModel; }
}
