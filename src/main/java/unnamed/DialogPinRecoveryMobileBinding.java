/*
 * Holds references to the views of the dialog_fragment_ksm_pin_recovery_mobile layout plus two
 * bindable values: a nullable Boolean in mMobileEnabled and a pin-recovery view model. Binding and
 * inflation go through ViewDataBinding.bind and inflateInternal with that layout id, using the
 * default component when none is given. Concrete subclasses implement both setters, and the
 * getters return the stored fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tv.v18.violc.R;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogPinRecoveryMobileBinding extends ViewDataBinding {
    /**
     * This is a boxed Boolean with three states: null until set, then true or false. Unboxing it
     * directly can throw a NullPointerException.
     */
    @Bindable
    public Boolean mMobileEnabled;
    /**
     * Fields are declared in a different order from the constructor parameters. Only the
     * constructor's assignments decide which argument lands in which field.
     */
    @NonNull
    public final Barrier topBarrier;
    @Bindable
    public KsmPinRecoveryViewModel mViewModel;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText pinInput;
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final View spacer;
    @NonNull
    public final EditText confirmInput;
    @NonNull
    public final AppCompatTextView resendText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SVCustomProgress progress;
    @NonNull
    public final TextView titleText;

    /**
     * Mapping follows argument position. The first Barrier becomes topBarrier and the second
     * bottomBarrier. The first ImageView becomes closeIcon and the second backIcon. The first
     * TextView becomes titleText and the second messageText. The int is passed to ViewDataBinding
     * as the count of locally observed fields.
     */
    public DialogPinRecoveryMobileBinding(Object obj, View view, int i, Barrier barrier, Barrier barrier2, Button button, EditText editText, TextView textView, ImageView imageView, ImageView imageView2, EditText editText2, ConstraintLayout constraintLayout, SVCustomProgress sVCustomProgress, View view2, AppCompatTextView appCompatTextView, TextView textView2, View view3) {
        super(obj, view, i);
        this.topBarrier = barrier;
        this.bottomBarrier = barrier2;
        this.submitButton = button;
        this.pinInput = editText;
        this.titleText = textView;
        this.closeIcon = imageView;
        this.backIcon = imageView2;
        this.confirmInput = editText2;
        this.root = constraintLayout;
        this.progress = sVCustomProgress;
        this.divider = view2;
        this.resendText = appCompatTextView;
        this.messageText = textView2;
        this.spacer = view3;
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static DialogPinRecoveryMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPinRecoveryMobileBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast only holds if the binding resolved for this layout id is a subclass of this
        // class.
        return (DialogPinRecoveryMobileBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_fragment_ksm_pin_recovery_mobile);
    }

    @NonNull
    public static DialogPinRecoveryMobileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated root is attached to viewGroup immediately or left for the
     * caller to add.
     */
    @NonNull
    public static DialogPinRecoveryMobileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPinRecoveryMobileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Every inflate overload ends here or in the next method, always with the same fixed
        // layout id.
        return (DialogPinRecoveryMobileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fragment_ksm_pin_recovery_mobile, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DialogPinRecoveryMobileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the four-argument form with no parent and no attachment.
        return (DialogPinRecoveryMobileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fragment_ksm_pin_recovery_mobile, null, false, obj);
    }

    /**
     * Abstract, so the concrete subclass decides how the flag is stored and reflected in the
     * views.
     */
    public abstract void setMobileEnabled(@Nullable Boolean bool);

    public abstract void setViewModel(@Nullable KsmPinRecoveryViewModel ksmPinRecoveryViewModel);

    /**
     * May return null when no flag has been stored, so compare it with Boolean.TRUE rather than
     * unboxing it.
     */
    @Nullable
    public Boolean getMobileEnabled() {
        return this.mMobileEnabled;
    }

    @Nullable
    public KsmPinRecoveryViewModel getViewModel() {
        return this.mViewModel;
    }
}
