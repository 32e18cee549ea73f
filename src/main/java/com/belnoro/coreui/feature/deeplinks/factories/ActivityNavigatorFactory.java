package com.belnoro.coreui.feature.deeplinks.factories;

import androidx.appcompat.app.i_2;

import com.belnoro.coreui.binding2.FrameBinding;

/**
 * Despite the class name, this yields a FrameBinding. It comes from DeeplinkModule.provideBinding
 * for the supplied activity.
 */
public final class ActivityNavigatorFactory implements e.c.d_2<FrameBinding> {
  private final javax.inject.Provider<i_2> activityProvider;

  public ActivityNavigatorFactory(javax.inject.Provider<i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityNavigatorFactory create(javax.inject.Provider<i_2> activityProvider) {
    return new ActivityNavigatorFactory(activityProvider);
  }

  public static FrameBinding provideRepository(i_2 activity) {
    return e.c.g_2.f(DeeplinkModule.provideBinding(activity));
  }

  @Override
  public FrameBinding get() {
    return provideRepository(activityProvider.get());
  }
}
