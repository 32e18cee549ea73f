/*
 * Abstract binding base for a receipt screen with a progress bar, a zoomable PhotoView and a
 * toolbar, bound to a DealReceiptViewModel; subclasses implement setViewModel, and getViewModel
 * returns what they stored.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptViewModel;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ReceiptBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PhotoView receiptImage;

  @NonNull
  public final Toolbar toolbar;

  protected DealReceiptViewModel mViewModel;

  /**
   * Each view is stored once, after the super call; the fields are final, so a binding never swaps
   * its views.
   */
  protected ReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, PhotoView receiptImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.receiptImage = receiptImage;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(DealReceiptViewModel viewModel);

  public DealReceiptViewModel getViewModel() {
    return mViewModel;
  }
}
