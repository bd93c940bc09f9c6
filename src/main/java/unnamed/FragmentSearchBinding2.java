// Generated data binding of R.layout/fragment_search (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills the search screen's views from the inflated root and wires the audio-search icon to the
 * bound view model. The constructor maps the view tree into an array by id, hands seven views to
 * the base class, then marks everything dirty so a first rebind is scheduled. Setting the view
 * model sets a dirty bit and requests another rebind. executeBindings clears the flags and
 * attaches or removes the click listener.
 */
public class FragmentSearchBinding2 extends FragmentSearchBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 stays free for the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_fl_error_screen, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_iv_search_audio, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_search_edit, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_tv_result_txt, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.no_result_tv, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.search_grid, 7);
    }
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public FragmentSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 covers the root in slot 0 plus the seven slots named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (SVCustomProgress) bindings[6], (RecyclerView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared just before; setRootTag then stores this binding on the root
        // so it can be looked up from the view later.
        setRootTag(root);
        // Runs last so every final field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as setViewModel and executeBindings, so a reset of the flags and a
        // new dirty bit cannot interleave.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 40 is accepted. A non-null value of another type fails the cast with
        // ClassCastException, and false tells the caller this layout has no such variable.
        if (40 == variableId) { setViewModel((SearchViewModel) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        // OR keeps any bit already set; for example, after invalidateAll the flags become 0x2 |
        // 0x1 = 0x3.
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
        // Flags are cleared before the model is read, so a setViewModel that arrives during
        // binding sets a fresh bit and gets its own rebind.
        synchronized (this) { mDirtyFlags = 0; }
        // Copied to a local so the lambda keeps the model that was current at bind time, even if
        // the field changes later.
        SearchViewModel viewModel = mViewModel;
        // A null model removes any earlier listener, so taps on the icon do nothing until a model
        // is bound again.
        frIvSearchAudio.setOnClickListener(viewModel == null ? null : v -> viewModel.startAudioSearch());
    }
}
