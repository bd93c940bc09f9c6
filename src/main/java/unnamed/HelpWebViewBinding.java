/*
 * Binds a help-and-legal fragment layout to a ProfileEditViewModel, with the back button as its
 * only bound behaviour. Construction maps six views, clears the tags on the root and back button,
 * and calls invalidateAll, so the first executeBindings attaches a generated click listener.
 * Clicks come back through _internalCallbackOnClick and go to whichever view model is set at that
 * moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.v18.violc.R;
import com.tv.v18.violc.generated.callback.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HelpWebViewBinding extends FragmentSvhelpAndLegalBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View.OnClickListener clickCallback;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.frag_tv_help, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.frag_fl_webview_error, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    public HelpWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of binding slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HelpWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (ProgressBar) bindings[5], (WebView) bindings[3]);
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted; any other id returns false so the caller knows it was not
        // applied.
        if (40 == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the flag that makes executeBindings attach the click listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int startBitLocal) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read on each click, so replacing it needs no rebind; with no view
        // model a click does nothing.
        ProfileEditViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null ? 1 : 0) != 0;
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackPressed();
        }
    }

    @Override
    public void setViewModel(@Nullable ProfileEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests bit 1, so that pass only clears the flag; the new model
            // is used through the click callback reading this.viewModel.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and zeroed under the same lock that hasPendingBindings uses, so a
        // concurrent check sees either the pending bits or zero.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listener is attached only after invalidateAll, not after setViewModel.
        if ((2 & dirtyFlags) != 0) {
            this.backButton.setOnClickListener(this.clickCallback);
        }
    }
}
