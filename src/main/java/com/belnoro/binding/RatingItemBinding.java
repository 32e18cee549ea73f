/*
 * Fills a restaurant list row from a RestaurantMediumListItem and attaches a click listener to its
 * top layout. setViewModel sets dirty bit 0x1, setClickListener sets 0x2 and invalidateAll sets
 * 0x4, and each then requests a rebind. executeBindings snapshots and clears the bits under the
 * lock. When 0x1 or 0x4 is set it re-reads every view-model value and writes all text, visibility,
 * rating and image views; when 0x2 or 0x4 is set it reattaches the listener. Nothing is observed,
 * so model changes appear only after setViewModel or invalidateAll.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem;

public class RatingItemBinding extends ActionRowsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final TextView dateText;

  @NonNull
  private final TextView reservationCountText;

  @NonNull
  private final TextView ratingText;

  @NonNull
  private final AppCompatRatingBar ratingBar;

  @NonNull
  private final TextView nameText;
  static {
    // Only the body layout is located by id, into slot 9; slots 0 to 8 are filled from the views'
    // binding tags.
    sViewsWithIds.put(R.id.layout_body, 9);
  }

  private long mDirtyFlags = -1L;
  public RatingItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the top layout, body layout, icon image and title text; every other
    // view is kept in this class's own fields.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[7]
        , (TextView) bindings[2]
        );
    // Each tag-resolved view has its tag cleared; the body layout in slot 9, found by id, is left
    // as it is.
    this.topLayout.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dateText = (TextView) bindings[3];
    this.dateText.setTag(null);
    this.reservationCountText = (TextView) bindings[4];
    this.reservationCountText.setTag(null);
    this.ratingText = (TextView) bindings[5];
    this.ratingText.setTag(null);
    this.ratingBar = (AppCompatRatingBar) bindings[6];
    this.ratingBar.setTag(null);
    this.nameText = (TextView) bindings[8];
    this.nameText.setTag(null);
    this.iconImage.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable field is registered; the local field count passed to the
    // superclass is 0.
    return false;
  }
  @Override
  public void setViewModel(RestaurantMediumListItem viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHeighNeighborhoodAndCuisines = null;
    java.lang.Float viewModelDistance = null;
    android.view.View.OnClickListener clickListener = this.mClickListener;
    java.lang.Integer viewModelBookings = null;
    int viewModelBookingsCount = 0;
    RestaurantMediumListItem viewModel = this.mViewModel;
    java.lang.String viewModelImageUrl = null;
    java.lang.String viewModelCurrencyCode = null;
    java.lang.String viewModelRatingCount = null;
    java.lang.String viewModelName = null;
    java.lang.Boolean viewModelShowBookings = null;
    int viewModelPriceRange = 0;

    // Bit 0x1 or 0x4 selects the view-model pass. A call to setClickListener alone leaves 0x2, and
    // 0x2 & 0x5 is 0, so no getter is called.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null model every value keeps its default, so the views get null text, rating 0
        // and a count of 0.
        if (viewModel != null) {
          viewModelImageUrl = viewModel.getImageUrl();
          viewModelPriceRange = viewModel.getPriceRange();
          viewModelCurrencyCode = viewModel.getCurrencyCode();
          viewModelBookings = viewModel.getBookings();
          viewModelName = viewModel.getTitle();
          viewModelShowBookings = viewModel.isShowBookings();
          viewModelDistance = viewModel.getDistance();
          viewModelRatingCount = viewModel.getRating();
          viewModelHeighNeighborhoodAndCuisines = viewModel.getNeighborhoodAndCuisines();
        }

        // safeUnbox turns a null Integer into 0.
        viewModelBookingsCount = ViewDataBinding.safeUnbox(viewModelBookings);
    }
    // Bit 0x2 or 0x4; a new view model alone (0x1) does not touch the listener.
    if ((dirtyFlags & 0x6L) != 0) {

      this.topLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Each view gets the getter passed to it: dateText the neighborhood and cuisines, ratingText
      // the distance, the rating bar the currency and price range, and nameText the rating string.
      TextViewBindingAdapter.setText(this.dateText, viewModelHeighNeighborhoodAndCuisines);
      // The same count view takes a visibility from isShowBookings and quantity text built from
      // the plurals resource with the unboxed booking count.
      ViewBindings2.setVisible(this.reservationCountText, viewModelShowBookings);
      TextViewBindings.setQuantityText(this.reservationCountText, viewModelBookingsCount, R.plurals.common_reservations);
      TextViewBindings.setDistance(this.ratingText, viewModelDistance);
      ViewBindings.setCurrency(this.ratingBar, viewModelCurrencyCode);
      RatingBarBindingAdapter.setRating(this.ratingBar, viewModelPriceRange);
      TextViewBindingAdapter.setText(this.nameText, viewModelRatingCount);
      ImageViewBindings.loadImageWithCorners(this.iconImage, viewModelImageUrl, false, false, null);
      TextViewBindingAdapter.setText(this.titleText, viewModelName);
    }
  }
}
