/*
 * Dagger factory that creates a HomeViewImpl from the HomeScreenBinding and a map from Integer
 * keys to SectionDefinition values. The map has the same type that SectionsMap_Factory produces.
 * Each get() call fetches both values from their providers and calls the HomeViewImpl constructor,
 * so every call returns a new instance.
 */
package com.belnoro.homelayout;

import com.belnoro.homelayout.databinding.HomeScreenBinding;
import com.belnoro.homelayout.sections.base.SectionDefinition;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class HomeSectionsPresenter_Factory implements Factory<HomeViewImpl> {
  private final Provider<HomeScreenBinding> bindingProvider;

  private final Provider<Map<Integer, SectionDefinition<?>>> sectionsProvider;

  public HomeSectionsPresenter_Factory(Provider<HomeScreenBinding> bindingProvider,
      Provider<Map<Integer, SectionDefinition<?>>> sectionsProvider) {
    this.bindingProvider = bindingProvider;
    this.sectionsProvider = sectionsProvider;
  }

  @Override
  public HomeViewImpl get() {
    return newInstance(bindingProvider.get(), sectionsProvider.get());
  }

  public static HomeSectionsPresenter_Factory create(
      Provider<HomeScreenBinding> bindingProvider,
      Provider<Map<Integer, SectionDefinition<?>>> sectionsProvider) {
    return new HomeSectionsPresenter_Factory(bindingProvider, sectionsProvider);
  }

  public static HomeViewImpl newInstance(HomeScreenBinding binding,
      Map<Integer, SectionDefinition<?>> sections) {
    return new HomeViewImpl(binding, sections);
  }
}
