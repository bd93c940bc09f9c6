/*
 * Binds the UPI collect payment layout. The constructors locate 14 views through mapBindings and
 * hand them to the FragmentPaymentBinding superclass, and the binding keeps a view state and an
 * SVPayUPaymentViewModel. Setters, an observed state field and invalidateAll mark dirty bits, but
 * executeBindings acts only on a full invalidate, where it attaches the back-button click
 * callback. A back-button click reaches _internalCallbackOnClick and calls onBackButtonClicked on
 * whichever view model is set at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.v18.violc.generated.callback.OnClickListener;
import com.tv.v18.violc.subscription.payu.viewmodel.SVPayUPaymentViewModel;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class UpiCollectFlowBinding extends FragmentPaymentBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the state field changed, 0x2 means a view model was set, and 0x4 means a full
     * invalidate; the initial -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mClickCallback;

    static {
        sViewsWithIds.put(com.tv.v18.violc.R.id.login_tv_title, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.webview, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.upi_collect_flow_layout, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_vpa_id, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.message_box1, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.message_box2, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.timer_container, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_timer_duration, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_timer_unit, 11);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vpa_timer_progressbar, 12);
        sViewsWithIds.put(com.tv.v18.violc.R.id.timer_description, 13);
    }

    public UpiCollectFlowBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 14 slots, indices 0–13.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public UpiCollectFlowBinding(DataBindingComponent dataBindingComponent, View root,
                                 Object[] objects) {
        // The 1 declares one observable local field, slot 0, which onFieldChange routes to
        // onChangeState.
        super(dataBindingComponent, root, 1
                , (ImageView) objects[1]
                , (TextView) objects[2]
                , (TextView) objects[7]
                , (TextView) objects[8]
                , (ConstraintLayout) objects[0]
                , (SVCustomProgress) objects[4]
                , (RelativeLayout) objects[9]
                , (TextView) objects[13]
                , (TextView) objects[10]
                , (TextView) objects[11]
                , (TextView) objects[6]
                , (ConstraintLayout) objects[5]
                , (ProgressBar) objects[12]
                , (WebView) objects[3]
        );
        backButton.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // This is the only click callback, so _internalCallbackOnClick never needs to check its
        // id.
        mClickCallback = new OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 38 selects the view state and 40 the view model; any other id is reported as not set.
        if (38 == variableId) {
            setViewState((PaymentStatusResult) value);
        } else if (40 == variableId) {
            setViewModel((SVPayUPaymentViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable PaymentStatusResult ViewState) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mViewState = ViewState;
    }

    @Override
    public void setViewModel(@Nullable SVPayUPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x2, which executeBindings does not test, so the click listener is not
            // reinstalled; it needs no change, since the callback reads mViewModel on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 0x1 and 0x2, which no binding step uses.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the observed payment state.
                return onChangeState((PaymentStatusResult) object, fieldId);
        }
        return false;
    }

    private boolean onChangeState(PaymentStatusResult State, int fieldId) {
        // Only a fieldId of 0 marks the state dirty; changes reported with any other id are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so bits set during binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate does work; state and view-model bits are cleared without changing
        // any view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SVPayUPaymentViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackButtonClicked();
        }
    }

}
