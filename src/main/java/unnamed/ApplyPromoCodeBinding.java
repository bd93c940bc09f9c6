/*
 * Holds direct references to the views of the apply_promo_code_fragment layout together with a
 * bindable promo-code view model. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id and casts the result
 * to this type. When no binding component is passed, they use the default one. A concrete subclass
 * supplies setViewModel, while getViewModel only reads the shared mViewModel field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.tv.v18.violc.R;
import com.tv.v18.violc.SVTextInputEditText;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ApplyPromoCodeBinding extends ViewDataBinding {
    /**
     * Backing field that getViewModel reads. It stays null until a value is stored, so anything
     * reading it must handle null.
     */
    @Bindable
    public PromoCodeViewModel mViewModel;
    /**
     * Each view field below is final and is assigned once in the constructor, so a view reference
     * cannot be replaced after construction.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextInputLayout promoCodeLayout;
    @NonNull
    public final SVTextInputEditText promoCodeInput;
    @NonNull
    public final ConstraintLayout promoCodeContainer;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final SVCustomProgress progress;
    @NonNull
    public final RecyclerView couponList;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final TextView savingsText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final View divider;
    @NonNull
    public final View separator;

    /**
     * Arguments map to fields by position, not by type or by field order. For example, the fifth
     * TextView argument becomes discountText and the sixteenth becomes expiryText, so reordering
     * parameters silently swaps views. The int goes to ViewDataBinding as its count of locally
     * observed fields.
     */
    public ApplyPromoCodeBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextInputLayout textInputLayout, SVTextInputEditText sVTextInputEditText, ConstraintLayout constraintLayout, TextView textView4, LinearLayout linearLayout, SVCustomProgress sVCustomProgress, RecyclerView recyclerView, Button button, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, LinearLayout linearLayout2, View view2, View view3) {
        super(obj, view, i);
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.descriptionText = textView3;
        this.promoCodeLayout = textInputLayout;
        this.promoCodeInput = sVTextInputEditText;
        this.promoCodeContainer = constraintLayout;
        this.errorText = textView4;
        this.buttonContainer = linearLayout;
        this.progress = sVCustomProgress;
        this.couponList = recyclerView;
        this.applyButton = button;
        this.discountText = textView5;
        this.totalText = textView6;
        this.subtotalText = textView7;
        this.taxText = textView8;
        this.shippingText = textView9;
        this.savingsText = textView10;
        this.infoText = textView11;
        this.termsText = textView12;
        this.hintText = textView13;
        this.counterText = textView14;
        this.noteText = textView15;
        this.expiryText = textView16;
        this.footer = linearLayout2;
        this.divider = view2;
        this.separator = view3;
    }

    /**
     * Uses the globally configured default binding component and otherwise behaves like the
     * two-argument bind.
     */
    public static ApplyPromoCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ApplyPromoCodeBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind resolves the binding for this layout id. The cast only holds if
        // that binding is a subclass of this class.
        return (ApplyPromoCodeBinding) ViewDataBinding.bind(obj, view, R.layout.apply_promo_code_fragment);
    }

    /**
     * Inflates with no parent and no attachment, by way of the overload that takes a component.
     */
    @NonNull
    public static ApplyPromoCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true, the inflated root is attached to viewGroup right away. When z is false, the
     * caller must add the root itself.
     */
    @NonNull
    public static ApplyPromoCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    /**
     * All inflation funnels through inflateInternal with the fixed layout id, so changing the
     * layout resource only touches these calls.
     */
    @Deprecated
    @NonNull
    public static ApplyPromoCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ApplyPromoCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.apply_promo_code_fragment, viewGroup, z, obj);
    }


    @Deprecated
    @NonNull
    public static ApplyPromoCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the four-argument form with a null parent and attachment turned off.
        return (ApplyPromoCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.apply_promo_code_fragment, null, false, obj);
    }

    /**
     * Abstract here, so how the model is stored and applied to the views is decided by the
     * concrete subclass.
     */
    public abstract void setViewModel(@Nullable PromoCodeViewModel promoCodeViewModel);

    /**
     * Returns the field as it is, with no copy and no fallback value.
     */
    @Nullable
    public PromoCodeViewModel getViewModel() {
        return this.mViewModel;
    }
}
