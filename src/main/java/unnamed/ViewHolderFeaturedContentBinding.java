package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tv.v18.violc.R;
import com.tv.v18.violc.home.model.SVAssetItem;

/**
 * Binding for the view_holder_featured_content layout. The two ConstraintLayouts are kept apart as
 * contentLayout and containerLayout; swapping them in the constructor compiles but binds each to
 * the other's view.
 */
public abstract class ViewHolderFeaturedContentBinding extends ViewDataBinding {
  @y1
  public final ConstraintLayout contentLayout;

  @y1
  public final ConstraintLayout containerLayout;

  @y1
  public final CardView cardView;

  @y1
  public final ImageView thumbnailImage;

  @y1
  public final TextView titleText;

  @y1
  public final TextView subtitleText;

  @y1
  public final TextView durationText;

  /**
   * The bound asset item. It is null until setItem runs, and getItem returns it as stored.
   */
  @ji
  public SVAssetItem mItem;

  public ViewHolderFeaturedContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout containerLayout,
      CardView cardView, ImageView thumbnailImage, TextView titleText, TextView subtitleText,
      TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
  }

  public abstract void setItem(@z1 SVAssetItem item);

  @z1
  public SVAssetItem getItem() {
    return mItem;
  }

  @y1
  public static ViewHolderFeaturedContentBinding inflate(@y1 LayoutInflater inflater) {
    return inflate(inflater, si.i());
  }

  /**
   * With attachToRoot false, the root only supplies layout params and the caller adds the view
   * itself.
   */
  @y1
  public static ViewHolderFeaturedContentBinding inflate(@y1 LayoutInflater inflater,
      @z1  ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, si.i());
  }

  @Deprecated
  @y1
  public static ViewHolderFeaturedContentBinding inflate(@y1 LayoutInflater inflater,
      @z1  ViewGroup root, boolean attachToRoot, @z1  Object component) {
    return (ViewHolderFeaturedContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_featured_content, root, attachToRoot, component);
  }

  @Deprecated
  @y1
  public static ViewHolderFeaturedContentBinding inflate(@y1 LayoutInflater inflater,
      @z1  Object component) {
    return (ViewHolderFeaturedContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_featured_content, null, false, component);
  }

  public static ViewHolderFeaturedContentBinding bind(@y1 View view) {
    return bind(view, si.i());
  }

  /**
   * This is kept for callers that pass an explicit component; bind(view) supplies si.i() instead.
   */
  @Deprecated
  public static ViewHolderFeaturedContentBinding bind(@y1 View view,
      @z1  Object component) {
    return (ViewHolderFeaturedContentBinding)bind(component, view, R.layout.view_holder_featured_content);
  }
}
