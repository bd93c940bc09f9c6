/*
 * Data binding for a native ad layout. It collects the root and nine id-tagged views into ten
 * slots, casts each one to its widget type and passes them to DfpMastheadTrayBinding's
 * constructor. setVariable accepts only a MastheadAdViewModel, which is simply stored and never
 * used to update a view. The dirty flags exist only so the binding framework can ask whether a
 * rebind is pending and clear it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NativeAdViewBinding extends DfpMastheadTrayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to slot indices 1 to 9; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.mastheadContentAdView, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.banner_img_container, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.masthead_banner_img, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_ad_count, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.video_ad_container, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.video_ad_view, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.video_ad_img, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.call_to_action, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_ad, 9);
    }
    /**
     * -1 makes hasPendingBindings return true until the first executeBindings.
     */
    public long dirtyFlags = -1;
    public NativeAdViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public NativeAdViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each cast must match the
        // view in that slot; for example, root slot 0 is cast to RelativeLayout.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (TextView) bindings[8], (MediaView) bindings[3], (NativeAdView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[9], (TextView) bindings[4], (RelativeLayout) bindings[5], (ImageView) bindings[7], (MediaView) bindings[6]);
        this.rootLayout.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is handled; other ids return false so the caller can report them.
        if (40 == variableId) {
            setViewModel((MastheadAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind as pending before scheduling it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable MastheadAdViewModel ViewModel) {
        // Stored without setting a dirty flag or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all that a rebind does.
            dirtyFlags = 0;
        }
    }

}
