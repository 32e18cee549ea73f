/*
 * Builds an ActivityDeeplinkRouter from an activity and a DeeplinkNavigator for use as a Dagger
 * factory. get pulls one value from each provider and hands both to newInstance, which calls the
 * constructor. Every get call therefore makes a new router, and reuse can only come from a caching
 * provider wrapped around this factory.
 */
package com.belnoro.coreui.feature.deeplinks;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

public final class DeeplinkNavigatorFactory implements dagger.internal.Factory<ActivityDeeplinkRouter> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  private final javax.inject.Provider<DeeplinkNavigator> deeplinkProvider;

  public DeeplinkNavigatorFactory(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<DeeplinkNavigator> deeplinkProvider) {
    this.activityProvider = activityProvider;
    this.deeplinkProvider = deeplinkProvider;
  }

  public static DeeplinkNavigatorFactory create(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<DeeplinkNavigator> deeplinkProvider) {
    return new DeeplinkNavigatorFactory(activityProvider, deeplinkProvider);
  }

  public static ActivityDeeplinkRouter newInstance(AppCompatActivity activity, DeeplinkNavigator deeplink) {
    return new ActivityDeeplinkRouter(activity, deeplink);
  }

  @Override
  public ActivityDeeplinkRouter get() {
    // Arguments are evaluated left to right, so the activity provider is read before the navigator
    // provider on each call.
    return newInstance(activityProvider.get(), deeplinkProvider.get());
  }
}
