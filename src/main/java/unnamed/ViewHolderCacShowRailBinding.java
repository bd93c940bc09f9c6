package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.v18.violc.R;

/**
 * Binding for the view_holder_cac_show_rail layout: a rail list, a see-all button and a title,
 * with one bound variable, mRailItem.
 */
public abstract class ViewHolderCacShowRailBinding extends ViewDataBinding {
  @y1
  public final RecyclerView railList;

  @y1
  public final Button seeAllButton;

  @y1
  public final TextView titleText;

  /**
   * This is null until setRailItem runs, and getRailItem reads this field directly.
   */
  @ji
  public ClipRailViewModel mRailItem;

  public ViewHolderCacShowRailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView railList, Button seeAllButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.railList = railList;
    this.seeAllButton = seeAllButton;
    this.titleText = titleText;
  }

  public abstract void setRailItem(@z1 ClipRailViewModel railItem);

  @z1
  public ClipRailViewModel getRailItem() {
    return mRailItem;
  }

  /**
   * This inflates detached, with a null parent and attachToRoot false, using si.i() as the
   * component.
   */
  @y1
  public static ViewHolderCacShowRailBinding inflate(@y1 LayoutInflater inflater) {
    return inflate(inflater, si.i());
  }

  @y1
  public static ViewHolderCacShowRailBinding inflate(@y1 LayoutInflater inflater,
      @z1  ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, si.i());
  }

  @Deprecated
  @y1
  public static ViewHolderCacShowRailBinding inflate(@y1 LayoutInflater inflater,
      @z1  ViewGroup root, boolean attachToRoot, @z1  Object component) {
    return (ViewHolderCacShowRailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_cac_show_rail, root, attachToRoot, component);
  }

  @Deprecated
  @y1
  public static ViewHolderCacShowRailBinding inflate(@y1 LayoutInflater inflater,
      @z1  Object component) {
    return (ViewHolderCacShowRailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_cac_show_rail, null, false, component);
  }

  /**
   * The view must be the root of a view_holder_cac_show_rail layout for the cast to this type to
   * hold.
   */
  public static ViewHolderCacShowRailBinding bind(@y1 View view) {
    return bind(view, si.i());
  }

  @Deprecated
  public static ViewHolderCacShowRailBinding bind(@y1 View view, @z1  Object component) {
    return (ViewHolderCacShowRailBinding)bind(component, view, R.layout.view_holder_cac_show_rail);
  }
}
