package com.belnoro.coreui.feature.profile.factory;

import androidx.appcompat.app.i_2;

import com.belnoro.coreui.binding2.CoordinatorScreenBinding;

import dagger.internal.Preconditions;

/**
 * Produces a CoordinatorScreenBinding via bindActivity. ProfileActivityInjector.injectNavigator
 * stores a value of this type in ProfileActivity.binding.
 */
public final class ProfileDialogFactory implements dagger.internal.Factory<CoordinatorScreenBinding> {
  private final javax.inject.Provider<i_2> activity;

  public ProfileDialogFactory(javax.inject.Provider<i_2> activity) {
    this.activity = activity;
  }

  @Override
  public CoordinatorScreenBinding get() {
    return newInstance(activity.get());
  }

  public static ProfileDialogFactory create(javax.inject.Provider<i_2> activity) {
    return new ProfileDialogFactory(activity);
  }

  public static CoordinatorScreenBinding newInstance(i_2 instance) {
    return Preconditions.checkNotNullFromProvides(ProfileViewModelProviders.bindActivity(instance));
  }
}
