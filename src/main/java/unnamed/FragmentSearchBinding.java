// Generated data-binding base of FragmentSearchBinding2 for R.layout.fragment_search: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the search screen's views and the view model bound to them, for a concrete subclass to
 * fill in. The constructor takes each view already found and stores it in a final field. The view
 * model sits in a protected field that getViewModel reads and that subclasses write through
 * setViewModel.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull public final FrameLayout frFlErrorScreen;
    @NonNull public final ImageView frIvSearchAudio;
    @NonNull public final EditText frSearchEdit;
    @NonNull public final TextView frTvResultTxt;
    @NonNull public final TextView noResultTv;
    @NonNull public final SVCustomProgress progress;
    @NonNull public final RecyclerView searchGrid;
    /**
     * Null until setViewModel runs, so getViewModel returns null before the first assignment.
     */
    @Bindable protected SearchViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding can track; the subclass shown passes zero.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frFlErrorScreen, ImageView frIvSearchAudio, EditText frSearchEdit, TextView frTvResultTxt, TextView noResultTv, SVCustomProgress progress, RecyclerView searchGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frFlErrorScreen = frFlErrorScreen;
        this.frIvSearchAudio = frIvSearchAudio;
        this.frSearchEdit = frSearchEdit;
        this.frTvResultTxt = frTvResultTxt;
        this.noResultTv = noResultTv;
        this.progress = progress;
        this.searchGrid = searchGrid;
    }

    @Nullable public SearchViewModel getViewModel() { return mViewModel; }
    /**
     * Abstract so the subclass can also set a dirty bit and schedule a rebind when the model
     * changes.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
