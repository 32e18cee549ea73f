/*
 * Abstract binding base for a camera QR screen bound to a DealQRViewModel. It exposes twelve view
 * references, among them a CameraView, a progress bar, an overlay frame and two plain View
 * dividers, all assigned once in the constructor. A subclass implements setViewModel, and
 * getViewModel returns whatever that subclass stored.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.dealcode.qr.DealQRViewModel;
import com.otaliastudios.cameraview.CameraView;

public abstract class QrScannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView hintText;

  /**
   * Declared as plain View, so without a cast only generic View operations are available on the
   * two dividers.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView logoImage;

  protected DealQRViewModel mViewModel;

  public DealQRViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parameter order must match the subclass's argument list exactly, because several
   * parameters share a type and a swap would compile silently.
   */
  protected QrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView flashButton,
      CameraView cameraView, ProgressBar progressBar, FrameLayout overlayFrame, TextView titleText, TextView subtitleText,
      TextView actionText, TextView hintText, View topDivider, View bottomDivider, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.flashButton = flashButton;
    this.cameraView = cameraView;
    this.progressBar = progressBar;
    this.overlayFrame = overlayFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.logoImage = logoImage;
  }

  public abstract void setViewModel(DealQRViewModel viewModel);
}
