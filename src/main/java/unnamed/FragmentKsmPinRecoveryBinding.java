// Generated data-binding base of PlaybackPinBinding for R.layout.dialog_fragment_ksm_pin_recovery: its views and variables.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.R;
import com.tv.v18.violc.views.SV4DigitPinView;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Abstract binding that only holds views and declares its variable setters. A concrete subclass
 * resolves the views, passes them into the constructor and implements storing and rebinding of the
 * variables. Callers get an instance through inflate.
 */
public abstract class FragmentKsmPinRecoveryBinding extends ViewDataBinding {
    /**
     * The three Barrier fields are layout constraint helpers; nothing in this class reads them,
     * they are only kept reachable.
     */
    @NonNull public final Barrier barrierEndKsmPinTitle;
    @NonNull public final Barrier barrierResendButtonTop;
    @NonNull public final Barrier barrierStartKsmPinTitle;
    @NonNull public final Button submitButton;
    @NonNull public final ImageView ivKsmPinBack;
    @NonNull public final ImageView firstActionView;
    @NonNull public final SVCustomProgress loadingView;
    @NonNull public final Space spaceBottomKsmPlaybackPinError;
    @NonNull public final TextView tvKsmPinTitle;
    @NonNull public final AppCompatTextView resendMessageView;
    @NonNull public final AppCompatTextView resendButton;
    @NonNull public final AppCompatTextView tvKsmPlaybackPinDescription;
    @NonNull public final AppCompatTextView errorView;
    @NonNull public final TextView pinMismatchErrorView;
    @NonNull public final SV4DigitPinView pinInputView;
    // The names KsmPinRecoveryFragment uses for the same views.
    @NonNull public final TextView titleText;
    @NonNull public final AppCompatTextView messageText;
    @NonNull public final AppCompatTextView footerText;
    @NonNull public final Button actionButton;
    @NonNull public final AppCompatTextView errorText;
    @NonNull public final SV4DigitPinView pinView;
    /**
     * Both flags are boxed Booleans, so null is a state distinct from false, and the setters
     * accept it.
     */
    @Bindable public Boolean showProgressView;
    @Bindable public Boolean showErrorView;
    // Protected and named as generated bindings name it, so that `viewModel` in KsmPinRecoveryFragment's apply block means the fragment's.
    @Bindable protected KidSafeModePinRecoveryViewModel mViewModel;

    /**
     * Views are matched by position only. Several parameters share a type (four AppCompatTextView,
     * two ImageView, two TextView), so swapping two of them still compiles but wires the wrong
     * view to the field.
     */
    public FragmentKsmPinRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierEndKsmPinTitle, Barrier barrierResendButtonTop, Barrier barrierStartKsmPinTitle, Button submitButton, ImageView ivKsmPinBack, ImageView firstActionView, SVCustomProgress loadingView, Space spaceBottomKsmPlaybackPinError, TextView tvKsmPinTitle, AppCompatTextView resendMessageView, AppCompatTextView resendButton, AppCompatTextView tvKsmPlaybackPinDescription, AppCompatTextView errorView, TextView pinMismatchErrorView, SV4DigitPinView pinInputView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierEndKsmPinTitle = barrierEndKsmPinTitle;
        this.barrierResendButtonTop = barrierResendButtonTop;
        this.barrierStartKsmPinTitle = barrierStartKsmPinTitle;
        this.submitButton = submitButton;
        this.ivKsmPinBack = ivKsmPinBack;
        this.firstActionView = firstActionView;
        this.loadingView = loadingView;
        this.spaceBottomKsmPlaybackPinError = spaceBottomKsmPlaybackPinError;
        this.tvKsmPinTitle = tvKsmPinTitle;
        this.resendMessageView = resendMessageView;
        this.resendButton = resendButton;
        this.tvKsmPlaybackPinDescription = tvKsmPlaybackPinDescription;
        this.errorView = errorView;
        this.pinMismatchErrorView = pinMismatchErrorView;
        this.pinInputView = pinInputView;
        // Each alias is assigned the same object as its original, so titleText and tvKsmPinTitle
        // are one TextView and a change through either shows on screen. pinMismatchErrorView and
        // ivKsmPinBack have no alias.
        this.titleText = tvKsmPinTitle;
        this.messageText = tvKsmPlaybackPinDescription;
        this.footerText = resendMessageView;
        this.actionButton = submitButton;
        this.errorText = errorView;
        this.pinView = pinInputView;
    }

    public abstract void setShowProgressView(@Nullable Boolean showProgressView);

    public abstract void setShowErrorView(@Nullable Boolean showErrorView);

    // BR 13 is isTablet and BR 11 isFromPlayerScreen: the concrete binding stores them under these setters.
    public void setIsTablet(@Nullable Boolean isTablet) { setShowProgressView(isTablet); }

    /**
     * The value passes through unchanged: setIsFromPlayerScreen(false) ends as
     * setShowErrorView(false), and null stays null.
     */
    public void setIsFromPlayerScreen(@Nullable Boolean isFromPlayerScreen) { setShowErrorView(isFromPlayerScreen); }

    /**
     * How mViewModel is stored and when the views rebind is left to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable KidSafeModePinRecoveryViewModel viewModel);

    @NonNull
    public static FragmentKsmPinRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id and DataBindingUtil's default component go to inflateInternal. With
        // attachToRoot true the inflated tree is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentKsmPinRecoveryBinding>inflateInternal(inflater, R.layout.dialog_fragment_ksm_pin_recovery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
