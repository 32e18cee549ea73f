/*
 * Produces the ProfileListBinding for a DialogFragment by calling
 * SelectCityFragmentHelper.createBinding with the fragment and a container. get() reads both from
 * their providers, fragment first.
 */
package com.belnoro.coreui.feature.profile.city.select.ui;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.belnoro.coreui.binding2.ProfileListBinding;

import dagger.internal.Preconditions;

public final class ProfileViewHolderFactory implements dagger.internal.Factory<ProfileListBinding> {
  private final javax.inject.Provider<DialogFragment> fragment;

  private final javax.inject.Provider<ViewGroup> container;

  public ProfileViewHolderFactory(javax.inject.Provider<DialogFragment> fragment,
      javax.inject.Provider<ViewGroup> container) {
    this.fragment = fragment;
    this.container = container;
  }

  @Override
  public ProfileListBinding get() {
    // The container is fetched separately from the fragment.
    return newInstance(fragment.get(), container.get());
  }

  public static ProfileViewHolderFactory create(javax.inject.Provider<DialogFragment> fragment,
      javax.inject.Provider<ViewGroup> container) {
    return new ProfileViewHolderFactory(fragment, container);
  }

  /**
   * A null result from createBinding makes checkNotNullFromProvides throw a NullPointerException
   * before anything is returned.
   */
  public static ProfileListBinding newInstance(DialogFragment fragment, ViewGroup container) {
    // The container is a ViewGroup from its own provider; ProfileContainerFactory yields that type
    // from the same fragment type. The helper result passes through Preconditions.f.
    return Preconditions.checkNotNullFromProvides(SelectCityFragmentHelper.createBinding(fragment, container));
  }
}
