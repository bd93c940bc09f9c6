/*
 * Data binding for the subscribe-info bottom sheet layout. It holds that layout's views as final
 * fields, plus one bindable Boolean named checked that a concrete subclass sets through
 * setChecked. Every inflate overload ends in inflateInternal with this layout id and either the
 * default component from DataBindingUtil or a given one. bind attaches to a view that is already
 * inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.tv.v18.violc.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class SubscribeInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Backing value for the checked variable. It stays null until set and is read back by
   * getChecked.
   */
  @Bindable
  public Boolean mChecked;

  /**
   * The parameter order differs from the field order, with the guidelines passed before the image
   * views, so arguments must follow this signature.
   */
  public SubscribeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatButton cancelButton, Group contentGroup,
      Guideline endGuideline, Guideline startGuideline, AppCompatImageView imageView2,
      AppCompatImageView imageView3, AppCompatTextView textView2, AppCompatTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cancelButton = cancelButton;
    this.contentGroup = contentGroup;
    this.endGuideline = endGuideline;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.startGuideline = startGuideline;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  /**
   * The value may be null.
   */
  public abstract void setChecked(@Nullable Boolean id);

  @NonNull
  public static SubscribeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bottom sheet layout and returns its binding as this type.
    return ViewDataBinding.<SubscribeInfoBinding>inflateInternal(inflater, R.layout.bottomsheet_fragment_subscribe_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscribeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<SubscribeInfoBinding>inflateInternal(inflater, R.layout.bottomsheet_fragment_subscribe_info, null, false, component);
  }

  public static SubscribeInfoBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the binding lookup matches the view to the bottom sheet layout.
    return (SubscribeInfoBinding) bind(component, view, R.layout.bottomsheet_fragment_subscribe_info);
  }
}
