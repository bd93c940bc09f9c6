/*
 * Binds a title string and an SVKSMRestrictions value to two text views of a restriction item,
 * writing only the values that changed. Each setter stores its value, ORs one bit into
 * mDirtyFlags, notifies and requests a rebind. executeBindings then takes and clears the mask and
 * sets the text of each view whose bit is set. Bit 0x1 is the title, 0x2 the restrictions, and
 * 0x4, set by invalidateAll, forces both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tv.v18.violc.R;
import com.tv.v18.violc.config.model.SVKSMRestrictions;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class KsmRestrictionsBinding extends ItemKsmViewingRestrictionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the radio button at slot 3 of the array filled by mapBindings, which the
        // constructor casts as bindings[3].
        sViewsWithIds.put(R.id.rb_ksm_restriction_item, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public KsmRestrictionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at 0, the two text views at 1 and 2, and
        // the radio button at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    public KsmRestrictionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.restrictionText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the only bit that both masks, 0x5 and 0x6, test, so the next pass sets both
            // texts.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (27 == variableId) {
            setTitle((String) variable);
        } else if (15 == variableId) {
            setRestrictions((SVKSMRestrictions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRestrictions(@Nullable SVKSMRestrictions Restrictions) {
        this.restrictions = Restrictions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during the pass
            // sets its bit for the next pass and the change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Title = this.title;
        SVKSMRestrictions Restrictions = this.restrictions;
        String restrictionsRestrictionAndroidDatabindingCollectionsDirtyFlag012 = null;
        // 0x6 is the restrictions bit 0x2 or the invalidate bit 0x4. After only setRestrictions
        // the flags are 0x2, so this runs and the title is left alone. A null restrictions object
        // leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Restrictions != null) {
                // read restrictions.restriction
                restrictionsRestrictionAndroidDatabindingCollectionsDirtyFlag012 = Restrictions.getRestriction();
            }
        }

        // 0x5 is the title bit 0x1 or the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, Title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.restrictionText, restrictionsRestrictionAndroidDatabindingCollectionsDirtyFlag012);
        }
    }
}
