/*
 * Supplies ActivityAddressRouter objects built around the activity obtained from an
 * AppCompatActivity provider.
 */
package com.belnoro.delivery.address.presentation;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() wraps the current AppCompatActivity from activityProvider in a new ActivityAddressRouter. Routers
 * are not shared.
 */
public final class ToolbarHostFactory implements Factory<ActivityAddressRouter> {
  private final Provider<AppCompatActivity> activityProvider;

  public ToolbarHostFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ToolbarHostFactory create(Provider<AppCompatActivity> activityProvider) {
    return new ToolbarHostFactory(activityProvider);
  }

  /**
   * Can be used without a provider when the activity is already at hand, and the resulting router
   * is built around that one activity.
   */
  public static ActivityAddressRouter newInstance(AppCompatActivity activity) {
    return new ActivityAddressRouter(activity);
  }

  @Override
  public ActivityAddressRouter get() {
    // The provider is queried on every call rather than once at construction, so the factory
    // itself holds no activity reference.
    return newInstance(activityProvider.get());
  }
}
