// Generated data-binding base of FragmentSvmoviesInfoBinding for R.layout.fragment_svmovies_info: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the movie info screen's toolbar, title and progress loader, with a MovieDetailViewModel2
 * as its one variable.
 */
public abstract class MovieInfoBinding extends ViewDataBinding {
    @NonNull public final Toolbar fragToolbarShow;
    @NonNull public final TextView fragTvTitle;
    @NonNull public final ProgressBar progressLoader;
    /**
     * Null until the concrete binding's setViewModel stores it; getViewModel only returns it.
     */
    @Bindable protected MovieDetailViewModel2 mViewModel;

    /**
     * The three views have different types, so the concrete binding cannot pass them in a wrong
     * order without a compile error.
     */
    protected MovieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar fragToolbarShow, TextView fragTvTitle, ProgressBar progressLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragToolbarShow = fragToolbarShow;
        this.fragTvTitle = fragTvTitle;
        this.progressLoader = progressLoader;
    }

    @Nullable public MovieDetailViewModel2 getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable MovieDetailViewModel2 viewModel);
}
