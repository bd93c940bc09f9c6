// Generated data-binding base of FragmentMyVootBinding2 for R.layout.fragment_my_voot: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Abstract base holding the list and progress views. FragmentMyVootBinding2 resolves them from the
 * layout and implements the setter.
 */
public abstract class FragmentMyVootBinding extends ViewDataBinding {
    @NonNull public final RecyclerView fragRvList;
    @NonNull public final SVCustomProgress progress;
    /**
     * Protected, so the subclass can assign it and the getter can read it; null until
     * setRenderTrayViewModel is called.
     */
    @Bindable protected SVMyVootViewModel mRenderTrayViewModel;

    protected FragmentMyVootBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fragRvList, SVCustomProgress progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragRvList = fragRvList;
        this.progress = progress;
    }

    @Nullable public SVMyVootViewModel getRenderTrayViewModel() { return mRenderTrayViewModel; }
    public abstract void setRenderTrayViewModel(@Nullable SVMyVootViewModel renderTrayViewModel);
}
