/*
 * Data-binding class for the featured-content view-holder layout. It holds the card's layouts,
 * image and texts, plus alias fields used under other names, and one bindable SVAssetItem. The
 * constructor stores the views it is given, points the aliases at existing views, and finds only
 * the badge by id under the root. setAssetItem is a second name for the abstract setItem. The
 * static inflate and bind overloads end in ViewDataBinding calls with the
 * view_holder_featured_content layout, using the default component unless one is passed.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ViewHolderFeaturedContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView durationText;

  // The names HeroCardViewHolder, FeaturedContentAdapter and FeaturedRailViewHolder use.
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView vhHeroCardContentImage;

  @NonNull
  public final ImageView vhIvImage;

  @NonNull
  public final TextView vhTvBadge;

  /**
   * getItem returns this field directly. Nothing in this class assigns it, so assignment falls to
   * the subclass's setItem.
   */
  @Bindable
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
    // layout is contentLayout, and vhHeroCardContentImage and vhIvImage are both thumbnailImage.
    // Three field names therefore reach one ImageView, and a change through any of them shows in
    // all three.
    this.layout = contentLayout;
    this.vhHeroCardContentImage = thumbnailImage;
    this.vhIvImage = thumbnailImage;
    // vhTvBadge is the only view looked up by id. findViewById returns null when no descendant of
    // _root has that id.
    this.vhTvBadge = _root.findViewById(R.id.vh_tv_badge);
  }

  public abstract void setItem(@Nullable SVAssetItem item);

  /**
   * Both setter names reach the same abstract setItem, so callers using either name update the
   * same binding state.
   */
  public void setAssetItem(@Nullable SVAssetItem item) {
    setItem(item);
  }

  @Nullable
  public SVAssetItem getItem() {
    return mItem;
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, through the deprecated
   * two-argument overload.
   */
  @NonNull
  public static ViewHolderFeaturedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass straight through, and the default component is filled in.
   */
  @NonNull
  public static ViewHolderFeaturedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderFeaturedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    // The cast assumes inflateInternal yields this layout's binding class.
    return (ViewHolderFeaturedContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_featured_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderFeaturedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (ViewHolderFeaturedContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_featured_content, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from view_holder_featured_content.
   */
  public static ViewHolderFeaturedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is kept for callers that pass an explicit component; bind(view) supplies DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  public static ViewHolderFeaturedContentBinding bind(@NonNull View view,
      @Nullable  Object component) {
    // This calls ViewDataBinding's static three-argument bind. The cast relies on that call
    // producing this layout's binding class.
    return (ViewHolderFeaturedContentBinding)bind(component, view, R.layout.view_holder_featured_content);
  }
}
