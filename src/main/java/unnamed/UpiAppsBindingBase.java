// Generated data-binding base of UpiAppsBinding for R.layout.layout_razor_pay_upi: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base exposing the UPI payment layout's views: the two preferred-app containers with
 * their icons, the all-apps entry, the collect and intent sections, and the add-id view. Each view
 * is a final field set once in the constructor and never reassigned.
 */
public abstract class UpiAppsBindingBase extends ViewDataBinding {
    @NonNull public final RelativeLayout googlePayContainer;
    @NonNull public final ImageView ivAllApps;
    @NonNull public final ImageView ivGooglePay;
    @NonNull public final ImageView ivPhonePay;
    @NonNull public final TextView labelPayUsingApps;
    @NonNull public final TextView listitemTitle;
    @NonNull public final RelativeLayout phonePayContainer;
    @NonNull public final ConstraintLayout preferredAppsContainer;
    /**
     * The outermost layout of the binding; rootView below points at the same object.
     */
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final LinearLayout upiCollectLayout;
    @NonNull public final LinearLayout upiIntentLayout;
    @NonNull public final LinearLayout viewAddUpiId;
    @NonNull public final RelativeLayout viewAllUpiAppsContainer;

    // The name SVRazorpayUPIHolder uses for the root layout.
    @NonNull public final LinearLayout rootView;

    /**
     * Arguments are assigned one to one to the fields in the order given. rootLayout arrives once
     * and is stored in two fields.
     */
    public UpiAppsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout googlePayContainer, ImageView ivAllApps, ImageView ivGooglePay, ImageView ivPhonePay, TextView labelPayUsingApps, TextView listitemTitle, RelativeLayout phonePayContainer, ConstraintLayout preferredAppsContainer, LinearLayout rootLayout, LinearLayout upiCollectLayout, LinearLayout upiIntentLayout, LinearLayout viewAddUpiId, RelativeLayout viewAllUpiAppsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.googlePayContainer = googlePayContainer;
        this.ivAllApps = ivAllApps;
        this.ivGooglePay = ivGooglePay;
        this.ivPhonePay = ivPhonePay;
        this.labelPayUsingApps = labelPayUsingApps;
        this.listitemTitle = listitemTitle;
        this.phonePayContainer = phonePayContainer;
        this.preferredAppsContainer = preferredAppsContainer;
        this.rootLayout = rootLayout;
        this.upiCollectLayout = upiCollectLayout;
        this.upiIntentLayout = upiIntentLayout;
        this.viewAddUpiId = viewAddUpiId;
        this.viewAllUpiAppsContainer = viewAllUpiAppsContainer;
        // rootView aliases rootLayout, so code reading either name reaches the same LinearLayout.
        this.rootView = rootLayout;
    }
}
