/*
 * Builds a SettingsViewImpl from an activity and a SettingsBinding. get reads the activity
 * provider, then the binding provider, and passes both to the constructor through newInstance.
 * Nothing is cached here, so repeated calls build new views, and they share one binding only if
 * the binding provider returns the same object.
 */
package com.belnoro.coreui.feature.menu.settings;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.coreui.binding2.SettingsBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsControllerFactory implements Factory<SettingsViewImpl> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SettingsBinding> settingsBindingProvider;

  public SettingsControllerFactory(Provider<AppCompatActivity> activityProvider,
      Provider<SettingsBinding> settingsBindingProvider) {
    this.activityProvider = activityProvider;
    this.settingsBindingProvider = settingsBindingProvider;
  }

  public static SettingsControllerFactory create(Provider<AppCompatActivity> activityProvider,
      Provider<SettingsBinding> settingsBindingProvider) {
    return new SettingsControllerFactory(activityProvider, settingsBindingProvider);
  }

  public static SettingsViewImpl newInstance(AppCompatActivity activity, SettingsBinding binding) {
    return new SettingsViewImpl(activity, binding);
  }

  @Override
  public SettingsViewImpl get() {
    return newInstance(activityProvider.get(), settingsBindingProvider.get());
  }
}
