package com.belnoro.feature.cartreview;

import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;
import com.belnoro.coreui.injection.auth.ScreenBinder;

/**
 * Each method stores a holder rather than a resolved value, so the activity fetches the object
 * when it needs it.
 */
public final class CartReviewInjector {
  public static void injectPresenter(CartReviewActivity recipient,
      g.a.a_2<CartReviewPresenter> presenter) {
    // The presenter holder lands in the field named binder.
    recipient.binder = presenter;
  }

  public static void injectSnackbarBinder(CartReviewActivity recipient,
      g.a.a_2<LocationSnackbarBinder> snackbarBinder) {
    recipient.locationSnackbarBinder = snackbarBinder;
  }

  public static void injectPresenterHolder(CartReviewActivity recipient,
      g.a.a_2<ScreenBinder<CartReviewUi>> presenterHolder) {
    recipient.stateBinder = presenterHolder;
  }
}
