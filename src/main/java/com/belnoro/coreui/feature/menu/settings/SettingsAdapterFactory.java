package com.belnoro.coreui.feature.menu.settings;

import androidx.appcompat.app.i_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Yields a PermissionRouter for the activity, and each get() makes a new one.
 */
public final class SettingsAdapterFactory implements Factory<PermissionRouter> {
  private final Provider<i_2> activityProvider;

  public SettingsAdapterFactory(Provider<i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SettingsAdapterFactory create(Provider<i_2> activityProvider) {
    return new SettingsAdapterFactory(activityProvider);
  }

  public static PermissionRouter newInstance(i_2 context) {
    return new PermissionRouter(context);
  }

  @Override
  public PermissionRouter get() {
    return newInstance(activityProvider.get());
  }
}
