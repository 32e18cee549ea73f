package com.belnoro.coreui.feature.menu.settings;

import androidx.appcompat.app.i_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the view model through SettingsBindings.createViewModel. It asks for the
 * SettingsRepository type, not SettingsRepositoryImpl.
 */
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<i_2> activityProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsViewModelFactory(Provider<i_2> activityProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static SettingsViewModelFactory create(Provider<i_2> activityProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsViewModelFactory(activityProvider, settingsRepositoryProvider);
  }

  public static SettingsViewModel provideViewModel(i_2 activity,
      SettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(SettingsBindings.createViewModel(activity, settingsRepository));
  }

  @Override
  public SettingsViewModel get() {
    return provideViewModel(activityProvider.get(), settingsRepositoryProvider.get());
  }
}
