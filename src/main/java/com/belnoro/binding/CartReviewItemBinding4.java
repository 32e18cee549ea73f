/*
 * Abstract data binding for an item with an AutoMaxLinesTextView description, a title and an image
 * button, bound to a UserAddressItemUi. The views arrive through the constructor and stay fixed,
 * while subclasses implement setViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.AutoMaxLinesTextView;
import com.belnoro.feature.cartreview.adapter.UserAddressItemUi;

public abstract class CartReviewItemBinding4 extends ViewDataBinding {

  @NonNull
  public final AutoMaxLinesTextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton actionButton;

  /**
   * Item model; starts null because the constructor never sets it.
   */
  protected UserAddressItemUi viewModel;

  protected CartReviewItemBinding4(Object bindingComponent, View root, int localFieldCount,
      AutoMaxLinesTextView description,
      TextView title, ImageButton actionButton) {
    super(bindingComponent, root, localFieldCount);
    this.description = description;
    this.title = title;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(UserAddressItemUi viewModel);

}
