/*
 * Supplies a SettingsViewModel by passing an activity and a SettingsRepository to
 * SettingsBindings.createViewModel. get reads the activity provider first, then the repository
 * provider, and keeps nothing between calls, so each call runs createViewModel again.
 */
package com.belnoro.coreui.feature.menu.settings;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static SettingsViewModelFactory create(Provider<AppCompatActivity> activityProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsViewModelFactory(activityProvider, settingsRepositoryProvider);
  }

  public static SettingsViewModel provideViewModel(AppCompatActivity activity,
      SettingsRepository settingsRepository) {
    // checkNotNullFromProvides turns a null from createViewModel into a NullPointerException, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(SettingsBindings.createViewModel(activity, settingsRepository));
  }

  @Override
  public SettingsViewModel get() {
    return provideViewModel(activityProvider.get(), settingsRepositoryProvider.get());
  }
}
