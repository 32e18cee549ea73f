package com.belnoro.coreui.feature.menu.settings;

import androidx.appcompat.app.i_2;

import com.belnoro.coreui.binding2.SettingsBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Yields SettingsViewImpl. The activity and binding come from separate providers, so they belong
 * together only if the binding provider was built for that same activity.
 */
public final class SettingsControllerFactory implements Factory<SettingsViewImpl> {
  private final Provider<i_2> activityProvider;

  private final Provider<SettingsBinding> settingsBindingProvider;

  public SettingsControllerFactory(Provider<i_2> activityProvider,
      Provider<SettingsBinding> settingsBindingProvider) {
    this.activityProvider = activityProvider;
    this.settingsBindingProvider = settingsBindingProvider;
  }

  public static SettingsControllerFactory create(Provider<i_2> activityProvider,
      Provider<SettingsBinding> settingsBindingProvider) {
    return new SettingsControllerFactory(activityProvider, settingsBindingProvider);
  }

  public static SettingsViewImpl newInstance(i_2 activity, SettingsBinding binding) {
    return new SettingsViewImpl(activity, binding);
  }

  @Override
  public SettingsViewImpl get() {
    return newInstance(activityProvider.get(), settingsBindingProvider.get());
  }
}
