/*
 * Binds a layout of a button, an icon image and a detail text to a ForgotPasswordNewViewModel.
 * Setters record what changed as bits in mDirtyFlags and request a rebind; executeBindings then
 * takes and clears those bits under the lock and updates only the views they cover. Clicks on the
 * button and the image arrive as numbered callbacks in _internalCallbackOnClick and go to the view
 * model when one is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tv.v18.violc.R;
import com.tv.v18.violc.generated.callback.OnClickListener;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class LoginFragmentBinding extends FragmentForgotPasswordNewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression fill slots 4 to 6 of the bindings array;
        // slots 0 to 3 are the tagged views.
        sViewsWithIds.put(R.id.login_tv_title, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    // views
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @NonNull
    public final ConstraintLayout mRootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public LoginFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (Button) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (SVCustomProgress) bindings[6], (TextView) bindings[2], (TextView) bindings[5]);
        // Tags used to locate bound views are cleared once the views are captured.
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // invalidate all to update mDirtyFlags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 40 routes to setViewModel and 5 to setCallBack; any other id returns false so the
        // caller knows it was not taken.
        if (40 == variableId) {
            setViewModel((ForgotPasswordNewViewModel) variable);
        } else if (5 == variableId) {
            setCallBack((ForgotPasswordNewFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh: it passes the 0x3 test, so the text is
            // recomputed, and it alone attaches the click listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // A null view model makes either click do nothing.
        switch (sourceId) {
            case 1: {
                ForgotPasswordNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImageClick();
                }
                break;
            }
            case 2: {
                ForgotPasswordNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a change arriving during the pass sets
            // them again and triggers another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        ForgotPasswordNewViewModel viewModel = mViewModel;
        boolean viewModelFlowTypeIsOne = false;

        // Bit 0x1 (view model set) or 0x2 (full refresh) forces the flow type to be read, which
        // then adds one local bit: 0x8 to fetch the primary text, 0x4 to build the joined text, so
        // only the branch used reads the view model.
        if ((dirtyFlags & 0x3L) != 0) {
            int viewModelFlowType = 0;
            // A null view model reads as flow type 0 and so takes the joined-text branch.
            if (viewModel != null) {
                // read viewModel.getFlowType()
                viewModelFlowType = viewModel.getFlowType();
            }
            // read (viewModel.getFlowType()) == (1)
            viewModelFlowTypeIsOne = viewModelFlowType == 1;
            if (viewModelFlowTypeIsOne) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        String primaryText = null;
        if ((dirtyFlags & 0x8L) != 0 && viewModel != null) {
            // read viewModel.getPrimaryText()
            primaryText = viewModel.getPrimaryText();
        }
        String joinedText = null;
        // E.g. flow type 2 with prefix "Hi " and suffix "there" sets 0x4 and shows "Hi there".
        if ((dirtyFlags & 0x4L) != 0) {
            String suffix = null;
            String prefix = null;
            if (viewModel != null) {
                suffix = viewModel.getTextSuffix();
                prefix = viewModel.getTextPrefix();
            }
            // read viewModel.getTextPrefix() + viewModel.getTextSuffix()
            joinedText = prefix + suffix;
        }
        String text = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read flow type one ? primary text : joined text
            text = viewModelFlowTypeIsOne ? primaryText : joinedText;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            this.iconImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, text);
        }
    }

    @Override
    public void setCallBack(@Nullable ForgotPasswordNewFragment callBack) {
        // Stores the fragment and announces property 5 without setting any dirty bit.
        this.mCallBack = callBack;
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ForgotPasswordNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings reread the flow type and text from the new
            // view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
}
