/*
 * Data-binding class for the button_tray layout, holding its image, label and download-progress
 * views. The static bind and inflate methods go through ViewDataBinding.bind or inflateInternal
 * with R.layout.button_tray and cast the result. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tv.v18.violc.R;
import com.tv.v18.violc.views.SVDownloadProgress;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonTrayBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final SVDownloadProgress downloadProgress;
    
    /**
     * bindingComponent and localFieldCount go to ViewDataBinding; the three views are stored as
     * given.
     */
    public ButtonTrayBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatImageView image, final AppCompatTextView label, final SVDownloadProgress downloadProgress) {
        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.label = label;
        this.downloadProgress = downloadProgress;
    }
    
    public static ButtonTrayBinding bind(@NonNull final View view) {
        return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ButtonTrayBinding bindWithOwner(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Binds a view hierarchy already inflated from button_tray; the cast assumes the binding
        // made for that layout id is a ButtonTrayBinding.
        return (ButtonTrayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.button_tray);
    }
    
    @NonNull
    public static ButtonTrayBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithOwner(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ButtonTrayBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflateWithOwner(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ButtonTrayBinding inflateWithOwner(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // When attachToParent is true the root is added to viewGroup; the binding is returned
        // either way.
        return (ButtonTrayBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.button_tray, viewGroup, attachToParent, bindingComponent);
    }
    
    @Deprecated
    @NonNull
    public static ButtonTrayBinding inflateWithOwner(@NonNull final LayoutInflater layoutInflater, @Nullable final Object bindingComponent) {
        // A null parent with attachToParent false leaves the root unattached, and it gets no
        // layout params from a parent.
        return (ButtonTrayBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.button_tray, null, false, bindingComponent);
    }
}
