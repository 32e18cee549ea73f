/*
 * Supplies the CoordinatorScreenBinding for an AppCompatActivity by calling
 * ProfileViewModelProviders.inflateActivityLayout on the activity from its provider.
 */
package com.belnoro.coreui.feature.profile.factory;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.coreui.binding2.CoordinatorScreenBinding;

import dagger.internal.Preconditions;

public final class ProfileDialogFactory implements dagger.internal.Factory<CoordinatorScreenBinding> {
  private final javax.inject.Provider<AppCompatActivity> activity;

  public ProfileDialogFactory(javax.inject.Provider<AppCompatActivity> activity) {
    this.activity = activity;
  }

  @Override
  public CoordinatorScreenBinding get() {
    return newInstance(activity.get());
  }

  public static ProfileDialogFactory create(javax.inject.Provider<AppCompatActivity> activity) {
    return new ProfileDialogFactory(activity);
  }

  /**
   * The result is checked with checkNotNullFromProvides, so a null from inflateActivityLayout
   * throws a NullPointerException instead of being returned.
   */
  public static CoordinatorScreenBinding newInstance(AppCompatActivity instance) {
    return Preconditions.checkNotNullFromProvides(ProfileViewModelProviders.inflateActivityLayout(instance));
  }
}
