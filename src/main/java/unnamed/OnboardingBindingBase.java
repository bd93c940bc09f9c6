// Generated data-binding base of OnboardingBinding for R.layout.fragment_on_boarding: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Abstract: a concrete binding inflates fragment_on_boarding, hands each found view to the
 * constructor and implements setViewModel; every view field is final, so the references stay fixed
 * for the binding's lifetime.
 */
public abstract class OnboardingBindingBase extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier is a virtual helper placed from the views it references; it draws
     * nothing and exists only for other views to constrain against.
     */
    @NonNull public final Barrier barrierContinueTitle;
    @NonNull public final AppCompatImageButton appleSignInButton;
    @NonNull public final AppCompatImageButton traditionalLoginButton;
    @NonNull public final AppCompatImageButton facebookLoginButton;
    @NonNull public final AppCompatImageButton googleLoginButton;
    /**
     * The phone option is an AppCompatButton while the four other sign-in options are image
     * buttons, so code that treats them alike must use a shared supertype such as View.
     */
    @NonNull public final AppCompatButton phoneLoginButton;
    /**
     * The four Guidelines are likewise invisible anchors; the start/end pairs bound the login
     * buttons and the text columns respectively.
     */
    @NonNull public final Guideline guidelineEndBtnLogin;
    @NonNull public final Guideline guidelineEndText;
    @NonNull public final Guideline guidelineStartBtnLogin;
    @NonNull public final Guideline guidelineStartText;
    /**
     * Declared as a text view rather than a button class, so any click handling for the guest
     * entry is attached to an AppCompatTextView.
     */
    @NonNull public final AppCompatTextView guestButton;
    @NonNull public final ImageView ivTopGlow;
    @NonNull public final ImageView ivVootLogo;
    @NonNull public final ConstraintLayout layout;
    @NonNull public final SVCustomProgress progress;
    @NonNull public final RecyclerView rvOnBoard;
    @NonNull public final AppCompatTextView tvContinueWith;
    @NonNull public final AppCompatTextView tvWelcomeVootMsg;
    @NonNull public final View viewCardBorder;
    @NonNull public final View viewRvBottomGradient;
    @NonNull public final View viewSkipBackgroundShade;
    @Bindable public OnBoardingViewModel mViewModel;

    /**
     * Arguments are positional and must follow exactly this field order; _bindingComponent, _root
     * and _localFieldCount pass straight to ViewDataBinding.
     */
    public OnboardingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierContinueTitle, AppCompatImageButton appleSignInButton, AppCompatImageButton traditionalLoginButton, AppCompatImageButton facebookLoginButton, AppCompatImageButton googleLoginButton, AppCompatButton phoneLoginButton, Guideline guidelineEndBtnLogin, Guideline guidelineEndText, Guideline guidelineStartBtnLogin, Guideline guidelineStartText, AppCompatTextView guestButton, ImageView ivTopGlow, ImageView ivVootLogo, ConstraintLayout layout, SVCustomProgress progress, RecyclerView rvOnBoard, AppCompatTextView tvContinueWith, AppCompatTextView tvWelcomeVootMsg, View viewCardBorder, View viewRvBottomGradient, View viewSkipBackgroundShade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierContinueTitle = barrierContinueTitle;
        this.appleSignInButton = appleSignInButton;
        this.traditionalLoginButton = traditionalLoginButton;
        this.facebookLoginButton = facebookLoginButton;
        this.googleLoginButton = googleLoginButton;
        this.phoneLoginButton = phoneLoginButton;
        this.guidelineEndBtnLogin = guidelineEndBtnLogin;
        this.guidelineEndText = guidelineEndText;
        this.guidelineStartBtnLogin = guidelineStartBtnLogin;
        this.guidelineStartText = guidelineStartText;
        this.guestButton = guestButton;
        this.ivTopGlow = ivTopGlow;
        this.ivVootLogo = ivVootLogo;
        this.layout = layout;
        this.progress = progress;
        this.rvOnBoard = rvOnBoard;
        this.tvContinueWith = tvContinueWith;
        this.tvWelcomeVootMsg = tvWelcomeVootMsg;
        this.viewCardBorder = viewCardBorder;
        this.viewRvBottomGradient = viewRvBottomGradient;
        this.viewSkipBackgroundShade = viewSkipBackgroundShade;
    }

    public abstract void setViewModel(@Nullable OnBoardingViewModel mViewModel);
}
