// Generated data-binding base of ViewHolderImsButtonsRailBinding for R.layout.view_holder_ims_buttons_rail: its views and variables.
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a rail that holds a WebView and a button container. It has three variables: a view
 * model, a loading flag and a WebView height.
 */
public abstract class ImsButtonsRailBinding extends ViewDataBinding {
    @NonNull public final WebView wvIms;
    @NonNull public final FrameLayout parentImsButtonHolder;
    @NonNull public final LinearLayout containerImsButton;
    @Bindable protected InteractivityViewModel mViewModel;
    /**
     * Boxed Boolean and Integer can be null, and both stay null until their setters run. Code that
     * unboxes the getter results must check for null first, or it will throw.
     */
    @Bindable protected Boolean mLoading;
    @Bindable protected Integer mWebViewHeight;

    /**
     * The subclass must pass the three views in this order.
     */
    protected ImsButtonsRailBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView wvIms, FrameLayout parentImsButtonHolder, LinearLayout containerImsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvIms = wvIms;
        this.parentImsButtonHolder = parentImsButtonHolder;
        this.containerImsButton = containerImsButton;
    }

    @Nullable public InteractivityViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable InteractivityViewModel viewModel);

    @Nullable public Boolean getLoading() { return mLoading; }
    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable public Integer getWebViewHeight() { return mWebViewHeight; }
    /**
     * The subclass decides how a height given here reaches the WebView. The getter returns only
     * the value that setter stores.
     */
    public abstract void setWebViewHeight(@Nullable Integer webViewHeight);
}
