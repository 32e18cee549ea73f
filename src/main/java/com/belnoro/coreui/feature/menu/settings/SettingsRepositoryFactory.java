package com.belnoro.coreui.feature.menu.settings;

import androidx.appcompat.app.i_2;

import com.belnoro.coreui.binding2.SettingsBinding;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Yields a SettingsBinding, and every get() calls SettingsBindings.inflateBinding again.
 */
public final class SettingsRepositoryFactory implements d_2<SettingsBinding> {
  private final a_2<i_2> activityProvider;

  public SettingsRepositoryFactory(a_2<i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SettingsRepositoryFactory create(a_2<i_2> activityProvider) {
    return new SettingsRepositoryFactory(activityProvider);
  }

  public static SettingsBinding provideRepository(i_2 activity) {
    return g_2.f(SettingsBindings.inflateBinding(activity));
  }

  @Override
  public SettingsBinding get() {
    return provideRepository(activityProvider.get());
  }
}
