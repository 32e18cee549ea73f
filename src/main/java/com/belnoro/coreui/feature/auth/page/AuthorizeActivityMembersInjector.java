/*
 * Sets the given AuthBinder into the activity's binder field after the activity has been
 * constructed.
 */
package com.belnoro.coreui.feature.auth.page;

public final class AuthorizeActivityMembersInjector {
  public static void injectPresenter(AuthorizeActivity instance, AuthBinder presenter) {
    instance.binder = presenter;
  }
}
