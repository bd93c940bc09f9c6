/*
 * Data binding for a list screen layout. It maps the layout's views into slots, hands them to
 * ViewDataBindingBase2 and keeps a dirty flag for the binding framework. Apart from storing the
 * view model it binds no data, and executeBindings only clears the pending flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.v18.violc.R;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListFragmentBinding extends ViewDataBindingBase2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The values are slot indices into the bindings array. Slot 0 is the root layout, which
        // has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_vh_nested_scrolling, 1);
        sViewsWithIds.put(R.id.frag_rv_list_nested, 2);
        sViewsWithIds.put(R.id.frag_rv_list, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    /**
     * Starts at -1, so the binding reports pending work before invalidateAll runs.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    public ListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot cast must match the index given in sViewsWithIds; a mismatch throws
        // ClassCastException when the layout is bound.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (RecyclerView) bindings[2], (NestedScrollView) bindings[1], (SVCustomProgress) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the variable id for the view model; any other id is reported as not handled.
        if (40 == variableId) {
            setViewModel((ListViewModel) variable);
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
            // 0x2 marks a full rebind as pending, and requestRebind schedules executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel ViewModel) {
        // The model is only stored; storing it does not mark the binding dirty.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
