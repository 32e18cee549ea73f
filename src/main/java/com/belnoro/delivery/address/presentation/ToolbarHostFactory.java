package com.belnoro.delivery.address.presentation;

import androidx.appcompat.app.i_2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() wraps the current i_2 from activityProvider in a new ActivityAddressRouter. Routers
 * are not shared.
 */
public final class ToolbarHostFactory implements Factory<ActivityAddressRouter> {
  private final Provider<i_2> activityProvider;

  public ToolbarHostFactory(Provider<i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ToolbarHostFactory create(Provider<i_2> activityProvider) {
    return new ToolbarHostFactory(activityProvider);
  }

  public static ActivityAddressRouter newInstance(i_2 activity) {
    return new ActivityAddressRouter(activity);
  }

  @Override
  public ActivityAddressRouter get() {
    return newInstance(activityProvider.get());
  }
}
