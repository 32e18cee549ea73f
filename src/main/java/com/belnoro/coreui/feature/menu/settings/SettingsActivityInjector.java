/*
 * Stores a SettingsBinder in the binder field of a SettingsActivity without checking it for null.
 */
package com.belnoro.coreui.feature.menu.settings;

public final class SettingsActivityInjector {
  public static void injectPresenter(SettingsActivity instance, SettingsBinder presenter) {
    instance.binder = presenter;
  }
}
