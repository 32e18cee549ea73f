package com.belnoro.coreui.feature.deeplinks;

import androidx.appcompat.app.i_2;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

/**
 * Each get() builds a new ActivityDeeplinkRouter from the current activity and navigator, so two
 * calls give two routers.
 */
public final class DeeplinkNavigatorFactory implements e.c.d_2<ActivityDeeplinkRouter> {
  private final g.a.a_2<i_2> activityProvider;

  private final g.a.a_2<DeeplinkNavigator> deeplinkProvider;

  public DeeplinkNavigatorFactory(g.a.a_2<i_2> activityProvider,
      g.a.a_2<DeeplinkNavigator> deeplinkProvider) {
    this.activityProvider = activityProvider;
    this.deeplinkProvider = deeplinkProvider;
  }

  public static DeeplinkNavigatorFactory create(g.a.a_2<i_2> activityProvider,
      g.a.a_2<DeeplinkNavigator> deeplinkProvider) {
    return new DeeplinkNavigatorFactory(activityProvider, deeplinkProvider);
  }

  public static ActivityDeeplinkRouter newInstance(i_2 activity, DeeplinkNavigator deeplink) {
    return new ActivityDeeplinkRouter(activity, deeplink);
  }

  @Override
  public ActivityDeeplinkRouter get() {
    return newInstance(activityProvider.get(), deeplinkProvider.get());
  }
}
