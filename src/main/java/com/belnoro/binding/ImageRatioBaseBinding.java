/*
 * Declares the shared base for bindings around an ImageRatioView, holding that view and the slots
 * for a CategoryItem and a click listener.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.feature.categories.CategoryItem;

public abstract class ImageRatioBaseBinding extends ViewDataBinding {
  /**
   * This class never assigns mViewModel or mClickListener; it only declares them.
   */
  protected CategoryItem mViewModel;

  protected View.OnClickListener mClickListener;

  @NonNull
  public final ImageRatioView imageRatio;

  protected ImageRatioBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRatioView imageRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRatio = imageRatio;
  }
}
