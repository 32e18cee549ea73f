/*
 * Supplies SnackbarProgressViewModel to Dagger through one lazily created, shared factory whose
 * get() builds a new view model on each call.
 */
package com.belnoro.coreui.common.permissions.snackbar;

import dagger.internal.Factory;

public final class PermissionSnackbarProvider implements Factory<SnackbarProgressViewModel> {
  public static PermissionSnackbarProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static SnackbarProgressViewModel createSnackbar() {
    return new SnackbarProgressViewModel();
  }

  @Override
  public SnackbarProgressViewModel get() {
    return createSnackbar();
  }

  /**
   * This holder is initialized only on the first getInstance() call, and the JVM runs that
   * initializer once.
   */
  private static final class SingletonHolder {
    private static final PermissionSnackbarProvider INSTANCE = new PermissionSnackbarProvider();
  }
}
