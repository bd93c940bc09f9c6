// Generated data binding of R.layout/fragment_transaction_successful (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes seven views of the success screen and accepts a TransactionSuccessViewModel that no bind
 * reads.
 */
public class FragmentTransactionSuccessfulBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the continue button, the details container and five text views to slots 1 to 7.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_btn_continue_to_browse, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tbl_transacation_details, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.text_view_transacation, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.payment_mode, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.transaction_id, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.transaction_date, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.next_renewal_date, 7);
    }
    @NonNull public final TextView tvBtnContinueToBrowse;
    /**
     * Typed as a plain View, so its cast cannot fail whatever widget the layout uses.
     */
    @NonNull public final View tblTransacationDetails;
    @NonNull public final TextView textViewTransacation;
    @NonNull public final TextView paymentMode;
    @NonNull public final TextView transactionId;
    @NonNull public final TextView transactionDate;
    @NonNull public final TextView nextRenewalDate;
    @Bindable protected TransactionSuccessViewModel mViewModel;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentTransactionSuccessfulBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTransactionSuccessfulBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvBtnContinueToBrowse = (TextView) bindings[1];
        this.tblTransacationDetails = (View) bindings[2];
        this.textViewTransacation = (TextView) bindings[3];
        this.paymentMode = (TextView) bindings[4];
        this.transactionId = (TextView) bindings[5];
        this.transactionDate = (TextView) bindings[6];
        this.nextRenewalDate = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 bit is folded into this single pending
        // state.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings runs.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 40 is accepted, and the value must be a TransactionSuccessViewModel or the cast
        // throws.
        if (40 == variableId) { setViewModel((TransactionSuccessViewModel) variable); return true; }
        return false;
    }

    @Nullable public TransactionSuccessViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable TransactionSuccessViewModel viewModel) {
        this.mViewModel = viewModel;
        // Sets the bit under the lock shared with executeBindings, so a concurrent clear cannot
        // lose it.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // notifyPropertyChanged(40) tells listeners of this binding that the variable changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags; no view is written.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
