package com.belnoro.delivery.address.presentation;

import androidx.appcompat.app.i_2;

import e.c.d_2;
import g.a.a_2;

/**
 * Each get() wraps the current i_2 from activityProvider in a new ActivityAddressRouter. Routers
 * are not shared.
 */
public final class ToolbarHostFactory implements d_2<ActivityAddressRouter> {
  private final a_2<i_2> activityProvider;

  public ToolbarHostFactory(a_2<i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ToolbarHostFactory create(a_2<i_2> activityProvider) {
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
