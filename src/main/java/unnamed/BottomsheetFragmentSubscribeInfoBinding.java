// Generated data binding of R.layout/bottomsheet_fragment_subscribe_info (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the layout's fourteen id'd views into slots and tracks a single variable, checked, through
 * dirty bits. Its binding step sets no view from data.
 */
public class BottomsheetFragmentSubscribeInfoBinding extends BottomsheetFragmentSubscribeBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to a slot in the bindings array. Slot 0 is the root, which has no entry
     * here, so ids fill slots 1 to 14.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.button, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.cancel_button, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.content_group, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.end_guideline, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.start_guideline, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.imageView2, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.imageView3, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.textView2, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.textView3, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_subscribe_info_title, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_subscribe_info_description, 11);
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_subscribe, 12);
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_cancel, 13);
        sViewsWithIds.put(com.tv.v18.violc.R.id.close_image, 14);
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public BottomsheetFragmentSubscribeInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BottomsheetFragmentSubscribeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type at its position. Moving an id in the static table
        // without changing this order would hand the wrong view to a field or fail the cast.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (Group) bindings[3], (Guideline) bindings[4], (Guideline) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (Button) bindings[12], (Button) bindings[13], (ImageView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so that DataBindingUtil can find this binding again from the view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses a bit separate from setChecked's 0x1, so hasPendingBindings stays true until
        // executeBindings clears the flags.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable id and always returns false, so checked can only be set by calling
        // setChecked directly.
        return false;
    }

    public void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
        // Marks bit 0x1 and asks for a rebind. It does not notify property listeners.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags. No view is updated from checked.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
