/*
 * Makes a PermissionRouter around an activity. get reads the activity provider and calls
 * newInstance, which runs the constructor, so every call returns a new router. newInstance can
 * also be called directly when an activity is already at hand.
 */
package com.belnoro.coreui.feature.menu.settings;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAdapterFactory implements Factory<PermissionRouter> {
  private final Provider<AppCompatActivity> activityProvider;

  public SettingsAdapterFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SettingsAdapterFactory create(Provider<AppCompatActivity> activityProvider) {
    return new SettingsAdapterFactory(activityProvider);
  }

  public static PermissionRouter newInstance(AppCompatActivity context) {
    return new PermissionRouter(context);
  }

  @Override
  public PermissionRouter get() {
    return newInstance(activityProvider.get());
  }
}
