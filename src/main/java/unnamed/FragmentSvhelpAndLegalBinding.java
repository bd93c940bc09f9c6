// Generated data-binding base of HelpWebViewBinding for R.layout.fragment_svhelp_and_legal: its views and variables.
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the help and legal screen's web view, its error container, back button, heading text and
 * progress bar, together with a view model that a subclass sets through setViewModel.
 */
public abstract class FragmentSvhelpAndLegalBinding extends ViewDataBinding {
    @NonNull public final FrameLayout fragFlWebviewError;
    @NonNull public final ImageView backButton;
    @NonNull public final TextView fragTvHelp;
    @NonNull public final ProgressBar progress;
    @NonNull public final WebView webView;
    /**
     * Named viewModel rather than mViewModel and public; no getter is declared, so readers use the
     * field.
     */
    @Bindable public ProfileEditViewModel viewModel;

    /**
     * Each of the five views has its own type and is stored once, with no aliases.
     */
    public FragmentSvhelpAndLegalBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragFlWebviewError, ImageView backButton, TextView fragTvHelp, ProgressBar progress, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragFlWebviewError = fragFlWebviewError;
        this.backButton = backButton;
        this.fragTvHelp = fragTvHelp;
        this.progress = progress;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);
}
