/*
 * Writes the binder and snackbar-binder providers into AddressAdditionActivity's fields. The
 * activity keeps the Provider objects and resolves them itself later, so each injector call only
 * replaces a reference.
 */
package com.belnoro.delivery.address.presentation;

import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;

import javax.inject.Provider;

public final class AddressAdditionInjector {
  public static void injectPresenter(AddressAdditionActivity instance,
      Provider<AddressAdditionBinder> presenter) {
    instance.binder = presenter;
  }

  public static void injectSnackbarBinder(AddressAdditionActivity instance,
      Provider<LocationSnackbarBinder> snackbarBinder) {
    instance.snackbarBinder = snackbarBinder;
  }
}
