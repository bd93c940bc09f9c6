/*
 * Binds a layout that declares no variables. The constructor maps thirteen views into the base
 * class, and each binding pass only clears the pending flag. The single dirty bit, set by
 * invalidateAll, makes hasPendingBindings report work until executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UpiAppsBinding extends UpiAppsBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids to slots 1 to 12. Slot 0 is the root LinearLayout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.listitem_title, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.upi_intent_layout, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.label_pay_using_apps, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.preferred_apps_container, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.phone_pay_container, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_phone_pay, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.google_pay_container, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_google_pay, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.view_all_upi_apps_container, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_all_apps, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.upi_collect_layout, 11);
        sViewsWithIds.put(com.tv.v18.violc.R.id.view_add_upi_id, 12);
    }

    public long dirtyFlags = -1L;

    public UpiAppsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public UpiAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast ties a slot to a base-class view, so these casts must change together with the
        // id table.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[9]
        );
        // Clears the tag that was used to locate the root while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the pending flags are cleared
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
