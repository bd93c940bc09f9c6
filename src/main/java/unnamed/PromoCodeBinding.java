/*
 * Data-binding implementation for a promo-code entry layout. It caches 27 views and keeps the text
 * input in two-way sync with the view model's messageData LiveData. It shows the promo-code layout
 * only while that text is non-empty, and it routes icon clicks to the view model. setViewModel,
 * invalidateAll and LiveData notifications each record a bit in mDirtyFlags and request a rebind,
 * and executeBindings then applies the flagged bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.tv.v18.violc.R;
import com.tv.v18.violc.SVTextInputEditText;
import com.tv.v18.violc.generated.callback.OnClickListener;
import com.tv.v18.violc.views.SVCustomProgress;

public class PromoCodeBinding extends ApplyPromoCodeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener callback;

    public PromoCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 27-slot array from binding tags and the
        // sViewsWithIds table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public PromoCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0, the messageData LiveData, is the
        // only one used.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextInputLayout) bindings[9]
                , (SVTextInputEditText) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (SVCustomProgress) bindings[26]
                , (RecyclerView) bindings[24]
                , (Button) bindings[25]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[7]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[11]
                , (View) bindings[22]
                , (View) bindings[19]
        );
        this.icon.setTag(null);
        this.promoCodeInput.setTag(null);
        this.promoCodeLayout.setTag(null);
        this.promoCodeContainer.setTag(null);
        setRootTag(root);
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * This is the inverse side of the two-way text binding: each text change in the input is
     * copied into the view model's messageData, and nothing happens while no view model or
     * LiveData is set. Field initializers run right after the superclass constructor, so this
     * listener exists before invalidateAll installs it as a text watcher.
     */
    public InverseBindingListener messageDataAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String messageData = TextViewBindingAdapter.getTextString(promoCodeInput);
            PromoCodeViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                MutableLiveData<String> messageData1 = viewModel.getMessageData();
                if ((messageData1 != null)) {
                    messageData1.setValue(messageData);
                }
            }
        }
    };

    /**
     * Bit 1 marks a messageData change, bit 2 a new view model, and bit 4 a full rebind. Starting
     * at -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows the value
     * to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expressions to their slots 4 to 26 in
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.plan_label, 5);
        sViewsWithIds.put(R.id.price_layout, 6);
        sViewsWithIds.put(R.id.tv_plan_price, 7);
        sViewsWithIds.put(R.id.tv_change_plan, 8);
        sViewsWithIds.put(R.id.enter_promo_code_txt_layout, 9);
        sViewsWithIds.put(R.id.tv_code_validation_error, 10);
        sViewsWithIds.put(R.id.validPromoDetailsLayout, 11);
        sViewsWithIds.put(R.id.tv_discount_code_applied, 12);
        sViewsWithIds.put(R.id.tv_code_validation_view, 13);
        sViewsWithIds.put(R.id.cta_remove, 14);
        sViewsWithIds.put(R.id.discount_label, 15);
        sViewsWithIds.put(R.id.tv_discount_price, 16);
        sViewsWithIds.put(R.id.tv_payable_label, 17);
        sViewsWithIds.put(R.id.tv_payable_price, 18);
        sViewsWithIds.put(R.id.view_divider2, 19);
        sViewsWithIds.put(R.id.tv_label_or, 20);
        sViewsWithIds.put(R.id.tv_proceed_without_code, 21);
        sViewsWithIds.put(R.id.view_divider, 22);
        sViewsWithIds.put(R.id.tv_label_try_available_codes, 23);
        sViewsWithIds.put(R.id.rv_offerListing, 24);
        sViewsWithIds.put(R.id.subscribe_btn, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }


    @Override
    public final void _internalCallbackOnClick(int requestCode, View arg) {
        // The request code is ignored, since the icon is the only click callback; a click made
        // before a view model is set does nothing.
        PromoCodeViewModel promotionViewModel = mViewModel;
        if (promotionViewModel != null) {
            promotionViewModel.onIconClick();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVal1((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVal1(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Only fieldId 0 sets bit 1; the return value tells the caller whether a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 40 is the only variable id this layout accepts; any other id leaves state unchanged and
        // returns false.
        if (40 == variableId) {
            setViewModel((PromoCodeViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // This sets only bit 4, but every block in executeBindings tests a mask that contains
            // bit 4, so all of them run.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromoCodeViewModel promotionViewModel = mViewModel;
        String messageDataGetValue = null;
        boolean temp = false;
        int visibility = 0;

        if ((dirtyFlags & 7L) != 0) {

            MutableLiveData<String> messageData = null;

            if ((promotionViewModel) != null) {

                messageData = promotionViewModel.getMessageData();
            }

            // Observes the current LiveData in slot 0 and drops the observer on any earlier
            // LiveData; passing null only unregisters.
            updateLiveDataRegistration(0, messageData);

            if ((messageData) != null) {
                messageDataGetValue = messageData.getValue();
            }
            // Null and empty text both count as length 0: for "SAVE10" temp is true, and for "" it
            // is false.
            temp = ((messageDataGetValue) != null ? messageDataGetValue.length() : 0) > 0;
            if ((dirtyFlags & 7L) != 0) {
                if (temp) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // hidden while no code has been entered
            if (!temp) {
                // 8 is View.GONE; the default 0 is View.VISIBLE.
                visibility = 8;
            }

        }
        if ((dirtyFlags & 7L) != 0) {
            this.promoCodeLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 4L) != 0) {

            // Listeners are installed only on a full rebind, not on each messageData or view-model
            // change.
            this.icon.setOnClickListener(callback);
            TextViewBindingAdapter.setTextWatcher(this.promoCodeInput, null, null, null, messageDataAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 7L) != 0) {

            // With no view model, this sets null text. The adapter skips the write when the text
            // is unchanged, so a value just typed and pushed through the inverse listener does not
            // loop back into the field.
            TextViewBindingAdapter.setText(this.promoCodeInput, messageDataGetValue);
        }
    }

    @Override
    public void setViewModel(@Nullable PromoCodeViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized (this) {
            // Bit 2 falls inside the 7 mask, so the next pass re-reads messageData from the new
            // view model and moves the observer to it.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
}
