package com.belnoro.coreui.feature.menu.settings;

import androidx.appcompat.app.i_2;

import com.belnoro.coreui.binding2.SettingsBinding;

import e.c.d_2;

import g.a.a_2;

/**
 * Yields SettingsViewImpl. The activity and binding come from separate providers, so they belong
 * together only if the binding provider was built for that same activity.
 */
public final class SettingsControllerFactory implements d_2<SettingsViewImpl> {
  private final a_2<i_2> activityProvider;

  private final a_2<SettingsBinding> settingsBindingProvider;

  public SettingsControllerFactory(a_2<i_2> activityProvider,
      a_2<SettingsBinding> settingsBindingProvider) {
    this.activityProvider = activityProvider;
    this.settingsBindingProvider = settingsBindingProvider;
  }

  public static SettingsControllerFactory create(a_2<i_2> activityProvider,
      a_2<SettingsBinding> settingsBindingProvider) {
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
