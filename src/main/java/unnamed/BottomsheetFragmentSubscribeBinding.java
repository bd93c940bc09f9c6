// Generated data-binding base of BottomsheetFragmentSubscribeInfoBinding for R.layout.bottomsheet_fragment_subscribe_info: its views and variables.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Extends SubscribeInfoBinding with five more views of the same layout. Together the two classes
 * hold fourteen views.
 */
public abstract class BottomsheetFragmentSubscribeBinding extends SubscribeInfoBinding {
    @NonNull public final TextView tvSubscribeInfoTitle;
    @NonNull public final TextView tvSubscribeInfoDescription;
    @NonNull public final Button btnSubscribe;
    @NonNull public final Button btnCancel;
    @NonNull public final ImageView closeImage;

    /**
     * The first nine views go to SubscribeInfoBinding. The last five are kept here. The argument
     * order must match the slot order that the concrete binding casts from.
     */
    protected BottomsheetFragmentSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppCompatButton cancelButton, Group contentGroup, Guideline endGuideline, Guideline startGuideline, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatTextView textView2, AppCompatTextView textView3, TextView tvSubscribeInfoTitle, TextView tvSubscribeInfoDescription, Button btnSubscribe, Button btnCancel, ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount, button, cancelButton, contentGroup, endGuideline, startGuideline, imageView2, imageView3, textView2, textView3);
        this.tvSubscribeInfoTitle = tvSubscribeInfoTitle;
        this.tvSubscribeInfoDescription = tvSubscribeInfoDescription;
        this.btnSubscribe = btnSubscribe;
        this.btnCancel = btnCancel;
        this.closeImage = closeImage;
    }

    /**
     * Inflates bottomsheet_fragment_subscribe_info with the default binding component. The
     * concrete object returned is the binding the mapper creates for that layout,
     * BottomsheetFragmentSubscribeInfoBinding.
     */
    @NonNull public static BottomsheetFragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tv.v18.violc.R.layout.bottomsheet_fragment_subscribe_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
