/*
 * Concrete binding for a search history row. It binds a SuggestionRestaurantItem and a click
 * listener inherited from SearchItemBinding. Each setter stores its value, marks one dirty bit and
 * requests a rebind. executeBindings then reloads the image and both texts when the item bit is
 * dirty and re-attaches the listener to the row container when the listener bit is dirty. There
 * are no observable fields, so onFieldChange never reports a change.
 */
package com.belnoro.binding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.feature.searchold.suggestion.SuggestionRestaurantItem;

public class SearchHistoryItemBinding extends SearchItemBinding {
  /**
   * Null because the layout has no includes; all four views are found without an id table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits start set; the constructor's invalidateAll narrows this to 4.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout container;

  /**
   * Four slots: 0 is the container and 1 to 3 are handed to the parent constructor.
   */
  public SearchHistoryItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Only this binding's own bits are checked because it has no included bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  /**
   * Bit 1 selects the item branch in executeBindings through the mask 5 (1+4), then property id 17
   * is notified and a rebind requested.
   */
  @Override
  public void setData(SuggestionRestaurantItem item) {
    this.mData = item;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  /**
   * Bit 2 selects only the listener branch through the mask 6 (2+4). For example, changing the
   * listener alone gives 2 & 5 = 0, so the image is not reloaded.
   */
  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  /**
   * The flags are snapshotted and cleared under the lock so values set during the pass mark fresh
   * bits for the next one.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String androidxDatabindingViewDataBindingSafeUnboxItemImage = null;
    Spannable androidxDatabindingViewDataBindingSafeUnboxItemName = null;
    String androidxDatabindingViewDataBindingSafeUnboxItemLocation = null;
    SuggestionRestaurantItem item = this.mData;
    View.OnClickListener clickListener = this.mClickListener;

    // With a null item the three locals stay null, and the block below still runs, pushing null
    // image and text into the views.
    if ((dirtyFlags & 5L) != 0 && item != null) {
      // read item.image
      androidxDatabindingViewDataBindingSafeUnboxItemImage = item.getImage();
      // read item.name
      androidxDatabindingViewDataBindingSafeUnboxItemName = item.getName();
      // read item.location
      androidxDatabindingViewDataBindingSafeUnboxItemLocation = item.getLocation();
    }
    // Location goes to titleText and the spannable name goes to subtitleText; the image loader is
    // called with false, false and null for its remaining arguments.
    if ((dirtyFlags & 5L) != 0) {
      ImageViewBindings.loadImageWithCorners(this.imageView, androidxDatabindingViewDataBindingSafeUnboxItemImage, false, false, null);
      TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxItemLocation);
      TextViewBindings.setSpannableText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxItemName);
    }
    // A null listener clears any listener set earlier on the row container.
    if ((dirtyFlags & 6L) != 0) {
      this.container.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
  flag mapping end*/

  private SearchHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 0 means no observable registrations. Slots 1, 3 and 2 are passed in
    // the parent constructor's order.
    super(bindingComponent, root, 0, (ImageRatioView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[2]);
    this.imageView.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Bit 4 makes the first pass bind both the item and the listener.
    invalidateAll();
  }

  /**
   * Always false because no observable fields are registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
