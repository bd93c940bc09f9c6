/*
 * Data-binding class for the fragment_accounts layout. It holds the layout's views as final fields
 * plus a bindable AccountViewModel. Its static bind and inflate methods resolve the binding
 * through ViewDataBinding with R.layout.fragment_accounts and cast the result; overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The constructor stores the views it is
 * given and then fills a second set of fields. Two of these alias views already passed in, and six
 * are looked up by id from the root view. setModel is abstract, so how a model reaches the views
 * is left to the subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tv.v18.violc.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentAccountsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout accountTypeRoot;
    @NonNull
    public final TextView accountTypeText;
    @NonNull
    public final RelativeLayout accountsRoot;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView copyrightText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final RelativeLayout logoutRoot;
    /**
     * Starts null; getModel returns it as is.
     */
    @Bindable
    public AccountViewModel mModel;
    @NonNull
    public final RelativeLayout paymentRoot;
    @NonNull
    public final RelativeLayout phoneRoot;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView planText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View separatorView;
    @NonNull
    public final Button signOutButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView supportText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final RelativeLayout upgradeRoot;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final RelativeLayout profileRoot;
    @NonNull
    public final TextView nameText;
    // The names AccountsFragment uses: profile initial, subscription rows, change-password row, try-now text.
    @NonNull public final TextView fragTvName;
    @NonNull public final TextView fragTvProfile;
    @NonNull public final TextView subscriptionStatus;
    @NonNull public final TextView tvTryNow;
    @NonNull public final RelativeLayout fragVootSelectLayout;
    @NonNull public final RelativeLayout fragSubscriptionLayout;
    @NonNull public final RelativeLayout bilingHistoryLayout;
    @NonNull public final RelativeLayout fragChangePasswordLayout;

    /**
     * Parameter order differs from the field declaration order, so callers must pass views in
     * exactly this sequence. Swapping two same-typed arguments, such as two TextViews, compiles
     * but binds the wrong views to the fields.
     */
    public FragmentAccountsBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout accountTypeRoot, RelativeLayout accountsRoot, RelativeLayout profileRoot, View bottomDivider, View topDivider, RelativeLayout upgradeRoot, ImageView avatarImage, RelativeLayout logoutRoot, RelativeLayout paymentRoot, TextView accountTypeText, TextView discountText, TextView dateText, TextView footerText, TextView nameText, TextView emailText, TextView phoneText, TextView planText, View separatorView, TextView titleText, TextView subtitleText, TextView supportText, TextView copyrightText, TextView versionText,
                                    TextView priceText, RelativeLayout phoneRoot, Button signOutButton, ImageView editIcon, TextView statusText, TextView linkText, TextView helpText) {
        super(bindingComponent, view, localFieldCount);
        this.accountTypeRoot = accountTypeRoot;
        this.accountsRoot = accountsRoot;
        this.profileRoot = profileRoot;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.upgradeRoot = upgradeRoot;
        this.avatarImage = avatarImage;
        this.logoutRoot = logoutRoot;
        this.paymentRoot = paymentRoot;
        this.accountTypeText = accountTypeText;
        this.discountText = discountText;
        this.dateText = dateText;
        this.footerText = footerText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.planText = planText;
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.supportText = supportText;
        this.copyrightText = copyrightText;
        this.versionText = versionText;
        this.priceText = priceText;
        this.phoneRoot = phoneRoot;
        this.signOutButton = signOutButton;
        this.editIcon = editIcon;
        this.statusText = statusText;
        this.linkText = linkText;
        this.helpText = helpText;
        // fragTvName and subscriptionStatus point at the same views as nameText and statusText, so
        // a change through either name affects one view.
        this.fragTvName = nameText;
        this.subscriptionStatus = statusText;
        // findViewById searches the root view's hierarchy and returns null when no view has the
        // id. These six fields take that result as is, so they depend on the layout containing
        // each id.
        this.fragTvProfile = view.findViewById(R.id.frag_tv_profile);
        this.tvTryNow = view.findViewById(R.id.tv_try_now);
        this.fragVootSelectLayout = view.findViewById(R.id.frag_voot_select_layout);
        this.fragSubscriptionLayout = view.findViewById(R.id.frag_subscription_layout);
        this.bilingHistoryLayout = view.findViewById(R.id.biling_history_layout);
        this.fragChangePasswordLayout = view.findViewById(R.id.frag_change_password_layout);
    }

    public static FragmentAccountsBinding bind(@NonNull View view) {
        // Uses the default binding component, the same as bindWithOwner with
        // DataBindingUtil.getDefaultComponent().
        return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountsBinding bindWithOwner(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_accounts; the cast assumes the binding made
        // for that layout id is this type.
        return (FragmentAccountsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_accounts);
    }

    @NonNull
    public static FragmentAccountsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithOwner(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to viewGroup; the binding is
        // returned in both cases.
        return inflateWithOwner(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountsBinding inflateWithOwner(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentAccountsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_accounts, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAccountsBinding inflateWithOwner(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent and false attach leave the root unattached, with no layout params from a
        // parent.
        return (FragmentAccountsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_accounts, null, false, bindingComponent);
    }

    @Nullable
    public AccountViewModel getModel() {
        return this.mModel;
    }

    /**
     * Abstract, so whatever setting the model does, including whether mModel changes, is up to the
     * subclass.
     */
    public abstract void setModel(@Nullable AccountViewModel navigationViewModel);
}
