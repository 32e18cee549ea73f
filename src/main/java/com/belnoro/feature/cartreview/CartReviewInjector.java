/*
 * Assigns three providers, not resolved objects, to fields of a CartReviewActivity: the
 * CartReviewPresenter provider goes to binder, the LocationSnackbarBinder provider to
 * locationSnackbarBinder, and the ScreenBinder provider to stateBinder.
 */
package com.belnoro.feature.cartreview;

import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;
import com.belnoro.coreui.injection.auth.ScreenBinder;

public final class CartReviewInjector {
  public static void injectPresenter(CartReviewActivity recipient,
      javax.inject.Provider<CartReviewPresenter> presenter) {
    // Only the provider is stored, so no presenter is built at injection time.
    recipient.binder = presenter;
  }

  public static void injectSnackbarBinder(CartReviewActivity recipient,
      javax.inject.Provider<LocationSnackbarBinder> snackbarBinder) {
    recipient.locationSnackbarBinder = snackbarBinder;
  }

  public static void injectPresenterHolder(CartReviewActivity recipient,
      javax.inject.Provider<ScreenBinder<CartReviewUi>> presenterHolder) {
    recipient.stateBinder = presenterHolder;
  }
}
