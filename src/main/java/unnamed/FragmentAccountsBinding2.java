// Generated data binding of R.layout/fragment_accounts (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the fragment_accounts view tree once and passes 30 of the found views up to
 * FragmentAccountsBinding, keeping the 31st (the app-settings text) itself. The only bound
 * variable is an AccountViewModel, and the only work executeBindings does is attaching click
 * listeners.
 */
public class FragmentAccountsBinding2 extends FragmentAccountsBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each layout id maps to its slot in the array mapBindings returns. Slot 0 is the root, so the
     * ids take slots 1 to 31.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.account_type_root, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.accounts_root, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.profile_root, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.bottom_divider, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.top_divider, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.upgrade_root, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.avatar_image, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.logout_root, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.payment_root, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.account_type_text, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.discount_text, 11);
        sViewsWithIds.put(com.tv.v18.violc.R.id.date_text, 12);
        sViewsWithIds.put(com.tv.v18.violc.R.id.footer_text, 13);
        sViewsWithIds.put(com.tv.v18.violc.R.id.name_text, 14);
        sViewsWithIds.put(com.tv.v18.violc.R.id.email_text, 15);
        sViewsWithIds.put(com.tv.v18.violc.R.id.phone_text, 16);
        sViewsWithIds.put(com.tv.v18.violc.R.id.plan_text, 17);
        sViewsWithIds.put(com.tv.v18.violc.R.id.separator_view, 18);
        sViewsWithIds.put(com.tv.v18.violc.R.id.title_text, 19);
        sViewsWithIds.put(com.tv.v18.violc.R.id.subtitle_text, 20);
        sViewsWithIds.put(com.tv.v18.violc.R.id.support_text, 21);
        sViewsWithIds.put(com.tv.v18.violc.R.id.copyright_text, 22);
        sViewsWithIds.put(com.tv.v18.violc.R.id.version_text, 23);
        sViewsWithIds.put(com.tv.v18.violc.R.id.price_text, 24);
        sViewsWithIds.put(com.tv.v18.violc.R.id.phone_root, 25);
        sViewsWithIds.put(com.tv.v18.violc.R.id.sign_out_button, 26);
        sViewsWithIds.put(com.tv.v18.violc.R.id.edit_icon, 27);
        sViewsWithIds.put(com.tv.v18.violc.R.id.status_text, 28);
        sViewsWithIds.put(com.tv.v18.violc.R.id.link_text, 29);
        sViewsWithIds.put(com.tv.v18.violc.R.id.help_text, 30);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_app_settings, 31);
    }
    /**
     * The app-settings text is the one mapped view not passed to the superclass constructor, so it
     * is assigned here from slot 31.
     */
    @NonNull public final TextView fragTvAppSettings;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentAccountsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: the root plus the 31 ids above. It must be at least one more than
        // the highest slot used, or reading slot 31 fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentAccountsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n is cast to the type the superclass expects at that position. Reordering the ids
        // or changing a view's type without changing this call fails with a ClassCastException or
        // wires the wrong view.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (View) bindings[4], (View) bindings[5], (RelativeLayout) bindings[6], (ImageView) bindings[7], (RelativeLayout) bindings[8], (RelativeLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (View) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (RelativeLayout) bindings[25], (Button) bindings[26], (ImageView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30]);
        this.fragTvAppSettings = (TextView) bindings[31];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind everything, and it is the only bit that makes executeBindings
        // attach listeners.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 21 is the one variable this layout accepts, and setModel notifies with the same id. A
        // value of another type fails the cast, and any other id returns false.
        if (21 == variableId) { setModel((AccountViewModel) variable); return true; }
        return false;
    }

    public void setModel(@Nullable AccountViewModel model) {
        this.mModel = model;
        // setModel only sets bit 0x1, which executeBindings never tests: 0x1 & 0x2 = 0. The
        // listeners need no rebind because each one reads mModel at click time, so a model set
        // later still receives the calls.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A setter running after this point sets its
        // bit again and schedules another pass, so its change is not lost.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        // The rows: the edit icon opens edit profile, then app settings, help and legal, billing history, subscribe.
        if ((dirtyFlags & 0x2L) != 0) {
            this.editIcon.setOnClickListener(v -> { if (mModel != null) mModel.onEditProfileClicked(); });
            this.fragTvAppSettings.setOnClickListener(v -> { if (mModel != null) mModel.onAppSettingsClicked(); });
            this.helpText.setOnClickListener(v -> { if (mModel != null) mModel.onHelpClicked(); });
            this.bilingHistoryLayout.setOnClickListener(v -> { if (mModel != null) mModel.onBillingHistoryClicked(); });
            // editIcon, helpText, bilingHistoryLayout and fragVootSelectLayout come from
            // FragmentAccountsBinding; with no model, a click on any row does nothing.
            this.fragVootSelectLayout.setOnClickListener(v -> { if (mModel != null) mModel.onSubscribeClicked(); });
        }
    }
}
