/*
 * Dagger factory that turns the Set of SectionDefinition values into a Map keyed by Integer
 * through HomeModule.createConfigMap. The set is fetched from setProvider on each get() call, so
 * the map is rebuilt every time. A null map raises a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.belnoro.homelayout;

import com.belnoro.homelayout.sections.base.SectionDefinition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

public final class SectionsMap_Factory implements Factory<Map<Integer, SectionDefinition<?>>> {
  private final Provider<Set<SectionDefinition<?>>> setProvider;

  public SectionsMap_Factory(Provider<Set<SectionDefinition<?>>> setProvider) {
    this.setProvider = setProvider;
  }

  @Override
  public Map<Integer, SectionDefinition<?>> get() {
    return newInstance(setProvider.get());
  }

  public static SectionsMap_Factory create(Provider<Set<SectionDefinition<?>>> setProvider) {
    return new SectionsMap_Factory(setProvider);
  }

  public static Map<Integer, SectionDefinition<?>> newInstance(
      Set<SectionDefinition<?>> set) {
    return Preconditions.checkNotNullFromProvides(
        HomeModule.createConfigMap(set));
  }
}
