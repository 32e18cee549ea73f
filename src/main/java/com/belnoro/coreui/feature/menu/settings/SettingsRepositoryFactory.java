/*
 * Supplies the SettingsBinding that SettingsBindings.inflateBinding makes from an activity. get
 * reads the activity and calls provideRepository each time, so without a caching wrapper every
 * call runs inflateBinding again.
 */
package com.belnoro.coreui.feature.menu.settings;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.coreui.binding2.SettingsBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<SettingsBinding> {
  private final Provider<AppCompatActivity> activityProvider;

  public SettingsRepositoryFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SettingsRepositoryFactory create(Provider<AppCompatActivity> activityProvider) {
    return new SettingsRepositoryFactory(activityProvider);
  }

  public static SettingsBinding provideRepository(AppCompatActivity activity) {
    // A null from inflateBinding raises a NullPointerException through checkNotNullFromProvides
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(SettingsBindings.inflateBinding(activity));
  }

  @Override
  public SettingsBinding get() {
    return provideRepository(activityProvider.get());
  }
}
