/*
 * Static setters that hand a ProfileActivity its listener and screen binding by writing straight
 * into its binder and binding fields.
 */
package com.belnoro.coreui.feature.profile;

import com.belnoro.coreui.binding2.CoordinatorScreenBinding;

public final class ProfileActivityInjector {
  public static void injectPresenter(ProfileActivity instance, ProfileActivityListener presenter) {
    instance.binder = presenter;
  }

  public static void injectNavigator(ProfileActivity instance,
      CoordinatorScreenBinding navigator) {
    instance.binding = navigator;
  }
}
