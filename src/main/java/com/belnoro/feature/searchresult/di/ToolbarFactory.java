/*
 * Supplies the PartialContentBinding for injection by passing the Fragment and a ViewGroup to
 * SearchResultMapModule.createBinding, with the null check from checkNotNullFromProvides. The
 * ViewGroup input is the type that ViewGroupFactory builds from the same Fragment.
 */
package com.belnoro.feature.searchresult.di;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belnoro.binding.PartialContentBinding;

public final class ToolbarFactory implements dagger.internal.Factory<PartialContentBinding> {
  private final javax.inject.Provider<Fragment> fragment;

  /**
   * The ViewGroup arrives as a provider and is fetched only when get() runs.
   */
  private final javax.inject.Provider<ViewGroup> viewGroup;

  public ToolbarFactory(javax.inject.Provider<Fragment> fragment, javax.inject.Provider<ViewGroup> viewGroup) {
    this.fragment = fragment;
    this.viewGroup = viewGroup;
  }

  @Override
  public PartialContentBinding get() {
    // The Fragment is fetched before the ViewGroup, and each call asks both providers and the
    // module again.
    return newBinding(fragment.get(), viewGroup.get());
  }

  public static ToolbarFactory create(
      javax.inject.Provider<Fragment> fragment, javax.inject.Provider<ViewGroup> viewGroup) {
    return new ToolbarFactory(fragment, viewGroup);
  }

  /**
   * Proxies {@link SearchResultMapModule#createBinding(Fragment, ViewGroup)}.
   */
  public static PartialContentBinding newBinding(Fragment fragment, ViewGroup viewGroup) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createBinding(fragment, viewGroup));
  }
}
