package com.belnoro.coreui.feature.menu.settings;

import androidx.appcompat.app.i_2;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Builds the view model through SettingsBindings.createViewModel. It asks for the
 * SettingsRepository type, not SettingsRepositoryImpl.
 */
public final class SettingsViewModelFactory implements d_2<SettingsViewModel> {
  private final a_2<i_2> activityProvider;

  private final a_2<SettingsRepository> settingsRepositoryProvider;

  public SettingsViewModelFactory(a_2<i_2> activityProvider,
      a_2<SettingsRepository> settingsRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static SettingsViewModelFactory create(a_2<i_2> activityProvider,
      a_2<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsViewModelFactory(activityProvider, settingsRepositoryProvider);
  }

  public static SettingsViewModel provideViewModel(i_2 activity,
      SettingsRepository settingsRepository) {
    return g_2.f(SettingsBindings.createViewModel(activity, settingsRepository));
  }

  @Override
  public SettingsViewModel get() {
    return provideViewModel(activityProvider.get(), settingsRepositoryProvider.get());
  }
}
