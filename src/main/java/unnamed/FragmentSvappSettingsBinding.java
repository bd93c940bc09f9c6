// Generated data binding of R.layout/fragment_svapp_settings (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the app-settings screen: ten views mapped by id, and a view model whose handlers are wired
 * to four of them. The constructor casts slots 1 to 10 of an eleven-slot array into fields and
 * requests a first rebind. Setting the model through setViewModel or variable id 40 marks it dirty
 * and schedules a rebind. executeBindings then attaches the download-quality, info,
 * viewing-restriction and Wi-Fi-only handlers, each of which calls into the model.
 */
public class FragmentSvappSettingsBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids map to slots 1 to 10 in the order the private constructor casts them; for
        // example, slot 7 must hold the Button and slots 1 and 10 the switches.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.switch_ksm, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.group_viewing_restriction, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_ksm_restriction_descrip, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_quality, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_ksm_restriction, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_ksm, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_ksm_info, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_ksm_description, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.v_divider_quality, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_sc_wifi_only, 10);
    }
    @NonNull public final SwitchCompat switchKsm;
    @NonNull public final Group groupViewingRestriction;
    @NonNull public final TextView tvKsmRestrictionDescrip;
    @NonNull public final TextView fragTvQuality;
    @NonNull public final TextView tvKsmRestriction;
    @NonNull public final TextView tvKsm;
    @NonNull public final Button btnKsmInfo;
    @NonNull public final TextView tvKsmDescription;
    @NonNull public final View vDividerQuality;
    @NonNull public final SwitchCompat fragScWifiOnly;
    /**
     * Read by executeBindings on each rebind; while it is null, the listener-wiring step does not
     * run.
     */
    @Bindable protected ProfileEditViewModel mViewModel;
    /**
     * -1 leaves hasPendingBindings true until the first rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentSvappSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSvappSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.switchKsm = (SwitchCompat) bindings[1];
        // Group is a ConstraintLayout helper that sets visibility on the views it references
        // rather than drawing anything itself.
        this.groupViewingRestriction = (Group) bindings[2];
        this.tvKsmRestrictionDescrip = (TextView) bindings[3];
        this.fragTvQuality = (TextView) bindings[4];
        this.tvKsmRestriction = (TextView) bindings[5];
        this.tvKsm = (TextView) bindings[6];
        this.btnKsmInfo = (Button) bindings[7];
        this.tvKsmDescription = (TextView) bindings[8];
        // Kept as a plain View, so only View methods are available on it.
        this.vDividerQuality = (View) bindings[9];
        this.fragScWifiOnly = (SwitchCompat) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any earlier bits; only nonzero matters to hasPendingBindings.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 40 is handled; a non-null object of another type throws ClassCastException at
        // the cast.
        if (40 == variableId) { setViewModel((ProfileEditViewModel) variable); return true; }
        return false;
    }

    @Nullable public ProfileEditViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable ProfileEditViewModel viewModel) {
        this.mViewModel = viewModel;
        // OR keeps a pending invalidateAll bit, turning 0x2 into 0x3.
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
        // Cleared before any listener is set, so a model set during binding triggers another
        // rebind.
        synchronized (this) { mDirtyFlags = 0; }
        // Local copy so each lambda calls the model from this rebind, even if the field changes
        // later.
        final ProfileEditViewModel vm = mViewModel;
        // With no model, the step that sets the four listeners is skipped.
        if (vm != null) {
            fragTvQuality.setOnClickListener(v -> vm.onDownloadQualityClicked());
            btnKsmInfo.setOnClickListener(v -> vm.onKsmInfoClicked());
            tvKsmRestriction.setOnClickListener(v -> vm.onViewingRestrictionClicked());
            // Forwards the switch and its new checked state on every change, including changes
            // made in code through setChecked.
            fragScWifiOnly.setOnCheckedChangeListener((button, checked) -> vm.onWifiOnlyToggled(button, checked));
        }
    }
}
