// Generated data binding of R.layout/transaction_history_item (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TransactionHistoryItemBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the fifteen id'd views to slots 1 to 15 in field order; slot 0 is the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.img_voot_select_history, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_transaction_title, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.active_plan_details, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.other_transaction_details, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_cancel_subscription, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.transaction_history_card, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_transaction_date, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_transaction_id, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_transaction_payment_method, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_transaction_promo_details, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_free_trail_untill_date, 11);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_transaction_status, 12);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_transaction_amount, 13);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_transaction_validity, 14);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_billing_period, 15);
    }
    @NonNull public final ImageView imgVootSelectHistory;
    @NonNull public final TextView txtTransactionTitle;
    /**
     * These two are typed as plain View, so any view kind the layout uses for them fits.
     */
    @NonNull public final View activePlanDetails;
    @NonNull public final View otherTransactionDetails;
    @NonNull public final TextView txtCancelSubscription;
    @NonNull public final FrameLayout transactionHistoryCard;
    @NonNull public final TextView txtTransactionDate;
    @NonNull public final TextView txtTransactionId;
    @NonNull public final TextView txtTransactionPaymentMethod;
    @NonNull public final TextView txtTransactionPromoDetails;
    @NonNull public final TextView txtFreeTrailUntillDate;
    @NonNull public final TextView txtTransactionStatus;
    @NonNull public final TextView txtTransactionAmount;
    @NonNull public final TextView txtTransactionValidity;
    @NonNull public final TextView txtBillingPeriod;
    /**
     * The row is bound only once both mViewModel (id 40) and mItem (id 36) are set;
     * executeBindings returns early otherwise.
     */
    @Bindable protected TransactionItemViewModel mViewModel;
    @Nullable protected TransactionItem mItem;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public TransactionHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TransactionHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imgVootSelectHistory = (ImageView) bindings[1];
        this.txtTransactionTitle = (TextView) bindings[2];
        this.activePlanDetails = (View) bindings[3];
        this.otherTransactionDetails = (View) bindings[4];
        this.txtCancelSubscription = (TextView) bindings[5];
        this.transactionHistoryCard = (FrameLayout) bindings[6];
        this.txtTransactionDate = (TextView) bindings[7];
        this.txtTransactionId = (TextView) bindings[8];
        this.txtTransactionPaymentMethod = (TextView) bindings[9];
        this.txtTransactionPromoDetails = (TextView) bindings[10];
        this.txtFreeTrailUntillDate = (TextView) bindings[11];
        this.txtTransactionStatus = (TextView) bindings[12];
        this.txtTransactionAmount = (TextView) bindings[13];
        this.txtTransactionValidity = (TextView) bindings[14];
        this.txtBillingPeriod = (TextView) bindings[15];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 also serves as the item's dirty bit, since setting variable 36 ORs in the same bit;
        // 0x1 belongs to the view model.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids handled: 40 sets the view model, 36 the item, and 23 is answered true without
        // storing anything, so the caller treats it as accepted. Any other id returns false.
        if (40 == variableId) { setViewModel((TransactionItemViewModel) variable); return true; }
        // Stores the item, ORs in 0x2 and requests a rebind; unlike setViewModel it sends no
        // property-change notice.
        if (36 == variableId) { mItem = (TransactionItem) variable; synchronized (this) { mDirtyFlags |= 0x2L; } requestRebind(); return true; }
        if (23 == variableId) return true;
        return false;
    }

    @Nullable public TransactionItemViewModel getViewModel() { return mViewModel; }

    /**
     * Stores the model, ORs in 0x1, notifies observers of property 40, then requests a rebind.
     */
    public void setViewModel(@Nullable TransactionItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the fields are read, so a setter that runs during this pass
        // sets its bit again and triggers another pass.
        synchronized (this) { mDirtyFlags = 0; }
        TransactionItemViewModel viewModel = mViewModel;
        TransactionItem item = mItem;
        // With either one missing, the views keep whatever text they already had; a reused row
        // keeps old text until both are set.
        if (viewModel == null || item == null) return;
        // Every text comes from a TransactionItemViewModel method given the item, so the wording
        // and formatting live in that class; this pass only routes each result to its view.
        txtTransactionTitle.setText(viewModel.getPlanTypeText(item));
        txtTransactionId.setText(viewModel.getBillingIdText(item));
        txtTransactionDate.setText(viewModel.getTransactionDateText(item));
        txtTransactionPaymentMethod.setText(viewModel.getPaymentModeText(item));
        txtTransactionStatus.setText(viewModel.getStatusText(item));
        txtTransactionAmount.setText(viewModel.getAmountText(item));
        txtTransactionValidity.setText(viewModel.getValidityText(item));
        txtBillingPeriod.setText(viewModel.getBillingPeriodText(item));
        txtTransactionPromoDetails.setText(viewModel.getPriceText(item));
        txtFreeTrailUntillDate.setText(viewModel.getFreeTrialUntilText(item));
        // The action text is a spannable, and the listener captures the local viewModel and item,
        // so a click acts on the pair bound in this pass even if the fields change before the next
        // one.
        txtCancelSubscription.setText(viewModel.getCtaSpannable(item));
        txtCancelSubscription.setOnClickListener(v -> viewModel.handleActionClick(item));
    }
}
