/*
 * Data-binding class for the rail view-holder layout. It holds the rail's RecyclerView, see-all
 * button and title, alias fields for the first two, and one bindable ClipRailViewModel. The
 * viewModel accessors are second names over mRailItem and send writes through the abstract
 * setRailItem. The static inflate and bind overloads end in ViewDataBinding calls with the
 * view_holder_cac_show_rail layout, using the default component unless one is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.v18.violc.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ViewHolderCacShowRailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView railList;

  @NonNull
  public final Button seeAllButton;

  @NonNull
  public final TextView titleText;

  // The names HomeRailViewHolder uses for the same views.
  @NonNull
  public final RecyclerView vhRvList;

  @NonNull
  public final Button vhTvAll;

  /**
   * Both getViewModel and getRailItem return this field. Nothing in this class assigns it, so
   * assignment falls to the subclass's setRailItem.
   */
  @Bindable
  public ClipRailViewModel mRailItem;

  public ViewHolderCacShowRailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView railList, Button seeAllButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.railList = railList;
    this.seeAllButton = seeAllButton;
    this.titleText = titleText;
    // The aliases are the same objects: vhRvList is railList and vhTvAll is seeAllButton. Nothing
    // is looked up by id here.
    this.vhRvList = railList;
    this.vhTvAll = seeAllButton;
  }

  public abstract void setRailItem(@Nullable ClipRailViewModel railItem);

  // The fragments that recycle this rail read its view model as viewModel.
  @Nullable
  public ClipRailViewModel getViewModel() {
    return mRailItem;
  }

  /**
   * Writes go to setRailItem, and both getters read mRailItem, so getViewModel and getRailItem
   * always return the same value.
   */
  public void setViewModel(@Nullable ClipRailViewModel viewModel) {
    setRailItem(viewModel);
  }

  @Nullable
  public ClipRailViewModel getRailItem() {
    return mRailItem;
  }

  /**
   * This inflates detached, with a null parent and attachToRoot false, using DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static ViewHolderCacShowRailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass straight through. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewHolderCacShowRailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCacShowRailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    // The cast assumes inflateInternal yields this layout's binding class.
    return (ViewHolderCacShowRailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_cac_show_rail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderCacShowRailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  Object component) {
    return (ViewHolderCacShowRailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_cac_show_rail, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from view_holder_cac_show_rail.
   */
  public static ViewHolderCacShowRailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCacShowRailBinding bind(@NonNull View view, @Nullable  Object component) {
    // This calls ViewDataBinding's static three-argument bind, not one of these overloads.
    return (ViewHolderCacShowRailBinding)bind(component, view, R.layout.view_holder_cac_show_rail);
  }
}
