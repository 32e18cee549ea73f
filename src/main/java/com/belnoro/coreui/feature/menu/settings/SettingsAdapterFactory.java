package com.belnoro.coreui.feature.menu.settings;

import androidx.appcompat.app.i_2;

import e.c.d_2;

import g.a.a_2;

/**
 * Yields a PermissionRouter for the activity, and each get() makes a new one.
 */
public final class SettingsAdapterFactory implements d_2<PermissionRouter> {
  private final a_2<i_2> activityProvider;

  public SettingsAdapterFactory(a_2<i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SettingsAdapterFactory create(a_2<i_2> activityProvider) {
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
