/*
 * Writes a HomeBinder and a DeeplinkNavigator straight into a HomeActivity's fields; injectDialogs
 * sets the binder field, not a dialog.
 */
package com.belnoro.feature.home;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

public final class HomeActivityInjector {
  public static void injectDialogs(HomeActivity instance, HomeBinder binder) {
    instance.binder = binder;
  }

  public static void injectDeepLinks(HomeActivity instance, DeeplinkNavigator deeplinkManager) {
    instance.deeplinkManager = deeplinkManager;
  }
}
