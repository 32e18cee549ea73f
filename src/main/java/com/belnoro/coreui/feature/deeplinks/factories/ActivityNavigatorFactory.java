/*
 * Supplies the FrameBinding that DeeplinkModule.provideBinding builds from an activity. get reads
 * the activity provider and passes the activity to provideRepository, and nothing is cached, so
 * each call asks the module again.
 */
package com.belnoro.coreui.feature.deeplinks.factories;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.coreui.binding2.FrameBinding;

public final class ActivityNavigatorFactory implements dagger.internal.Factory<FrameBinding> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  public ActivityNavigatorFactory(javax.inject.Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityNavigatorFactory create(javax.inject.Provider<AppCompatActivity> activityProvider) {
    return new ActivityNavigatorFactory(activityProvider);
  }

  public static FrameBinding provideRepository(AppCompatActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here instead of at its first use.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DeeplinkModule.provideBinding(activity));
  }

  @Override
  public FrameBinding get() {
    return provideRepository(activityProvider.get());
  }
}
