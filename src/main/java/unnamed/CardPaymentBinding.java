/*
 * Binds a card-payment fragment layout to a CardPaymentViewModel using the data binding library's
 * dirty-flag scheme. Setting the view model or invalidating sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and sets the card-type title from
 * the view model; on a full invalidation it also attaches two text watchers and one click
 * listener. Those listeners are generated callbacks that route back into the _internalCallback
 * methods with a source id, and those methods forward to whichever view model is current at that
 * moment.
 */
package unnamed;

import android.content.res.Resources;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.tv.v18.violc.R;
import com.tv.v18.violc.SVTextInputEditText;
import com.tv.v18.violc.generated.callback.AfterTextChanged;
import com.tv.v18.violc.generated.callback.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardPaymentBinding extends FragmentPaymentCardBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View.OnClickListener clickCallback;
    @Nullable
    public final TextViewBindingAdapter.AfterTextChanged textWatcher3;
    @Nullable
    public final TextViewBindingAdapter.AfterTextChanged textWatcher2;
    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind is pending; zero means
     * there is nothing to apply.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.sv_scroll_view, 6);
        sViewsWithIds.put(R.id.holder_planDetails, 7);
        sViewsWithIds.put(R.id.tv_disclaimer_msg, 8);
        sViewsWithIds.put(R.id.plan_details, 9);
        sViewsWithIds.put(R.id.payable_price, 10);
        sViewsWithIds.put(R.id.original_price, 11);
        sViewsWithIds.put(R.id.edit_text_card_name_layout, 12);
        sViewsWithIds.put(R.id.edit_text_card_name, 13);
        sViewsWithIds.put(R.id.error_message_card_name, 14);
        sViewsWithIds.put(R.id.edit_text_card_number_layout, 15);
        sViewsWithIds.put(R.id.error_message_card_number, 16);
        sViewsWithIds.put(R.id.label_expiry, 17);
        sViewsWithIds.put(R.id.error_message_expiry_date, 18);
        sViewsWithIds.put(R.id.edit_text_cvv_layout, 19);
        sViewsWithIds.put(R.id.edit_text_cvv, 20);
        sViewsWithIds.put(R.id.error_message_cvv, 21);
        sViewsWithIds.put(R.id.bt_subscribe, 22);
        sViewsWithIds.put(R.id.holder_disclaimer, 23);
        sViewsWithIds.put(R.id.card_point_0, 24);
        sViewsWithIds.put(R.id.card_point_0_txt, 25);
        sViewsWithIds.put(R.id.card_point_1, 26);
        sViewsWithIds.put(R.id.card_point_1_txt, 27);
        sViewsWithIds.put(R.id.card_point_2, 28);
        sViewsWithIds.put(R.id.card_point_2_txt, 29);
        sViewsWithIds.put(R.id.card_icon_group_holder, 30);
        sViewsWithIds.put(R.id.card_icon_1, 31);
        sViewsWithIds.put(R.id.card_icon_2, 32);
        sViewsWithIds.put(R.id.card_icon_3, 33);
        sViewsWithIds.put(R.id.card_icon_4, 34);
    }

    public CardPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count, one for each index 0 to 34 read by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public CardPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[22], (ImageView) bindings[31], (ImageView) bindings[32], (ImageView) bindings[33], (ImageView) bindings[34], (LinearLayout) bindings[30], (ImageView) bindings[24], (TextView) bindings[25], (ImageView) bindings[26], (TextView) bindings[27], (ImageView) bindings[28], (TextView) bindings[29], (SVTextInputEditText) bindings[13], (TextInputLayout) bindings[12], (SVTextInputEditText) bindings[3], (TextInputLayout) bindings[15], (SVTextInputEditText) bindings[20], (TextInputLayout) bindings[19], (SVTextInputEditText) bindings[4], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[1], (RelativeLayout) bindings[23], (ConstraintLayout) bindings[7], (ImageView) bindings[2], (TextView) bindings[17], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (ScrollView) bindings[6], (ConstraintLayout) bindings[5], (TextView) bindings[8]);
        // Set to all bits here, then overwritten to 2 by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        this.editTextCardNumber.setTag(null);
        this.editTextExpiryDate.setTag(null);
        this.cardTypeTitle.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The ids 3, 1 and 2 come back as sourceId, which is how the callback methods tell the
        // expiry watcher, the back-button click and the card-number watcher apart.
        this.textWatcher3 = new AfterTextChanged(this, 3);
        this.clickCallback = new OnClickListener(this, 1);
        this.textWatcher2 = new AfterTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40 belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (40 == variableId) {
            setViewModel((CardPaymentViewModel) variable);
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
            // Assigns rather than ORs, because bit 2 alone is enough: executeBindings tests it on
            // its own for the listeners and, through the mask 3, for the title.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int startBitLocal) {
        return false;
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // The view model is read when the callback fires, not when it is registered, so a later
        // setViewModel takes effect without re-attaching the watchers; with no view model the text
        // change is ignored.
        if (sourceId == 2) {
            CardPaymentViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
            if (viewModelJavaLangObjectNull) {
                viewModel.formatCardNumber(callbackArg_0);
            }
        } else if (sourceId == 3) {
            CardPaymentViewModel viewModel2 = this.viewModel;
            boolean viewModelJavaLangObjectNull2 = (viewModel2 == null ? 0 : 1) != 0;
            if (viewModelJavaLangObjectNull2) {
                viewModel2.formatExpiry(callbackArg_0);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because the back-button listener with id 1 is the only click
        // callback created here.
        CardPaymentViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null ? 1 : 0) != 0;
        if (viewModelJavaLangObjectNull) {
            viewModel.postBackPressed();
        }
    }

    @Override
    public void setViewModel(@Nullable CardPaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only bit 1, so the next pass refreshes the title but does not re-attach the
            // listeners.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean card;
        String s;
        // Taking and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardPaymentViewModel viewModel = this.viewModel;
        // A nonzero mask 3 means either the view model changed or a full rebind is pending; both
        // cases need the title recomputed.
        long j = dirtyFlags & 3;
        if (j == 0) {
            s = null;
            card = false;
        } else {
            // A null view model counts as no offer, so the title falls back to the debit card
            // string.
            if (viewModel != null) {
                card = viewModel.isOfferApplied();
            } else {
                card = false;
            }
            if (j != 0) {
                dirtyFlags |= card ? 8 : 4;
            }
            Resources resources = this.cardTypeTitle.getResources();
            int i;
            // Example: isOfferApplied true gives R.string.credit_card and false gives
            // R.string.debit_card, both resolved with the title view's own resources.
            if (card) {
                i = R.string.credit_card;
            } else {
                i = R.string.debit_card;
            }
            s = resources.getString(i);
        }
        // Listeners are attached only when bit 2 is set, as on the first pass after construction,
        // not on every view model change.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editTextCardNumber, null, null, this.textWatcher2, null);
            TextViewBindingAdapter.setTextWatcher(this.editTextExpiryDate, null, null, this.textWatcher3, null);
            this.backButton.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.cardTypeTitle, s);
        }
    }
}
