/*
 * Dagger factory for NaverRestaurantMapViewModel that uses its no-argument constructor: get() and
 * newInstance() each make a new view model, and create() returns a single factory instance kept in
 * a lazily loaded holder class.
 */
package com.belnoro.map.naver.restaurant;

import dagger.internal.Factory;

public final class NaverRestaurantMapViewModel_Factory implements Factory<NaverRestaurantMapViewModel> {
  @Override
  public NaverRestaurantMapViewModel get() {
    return newInstance();
  }

  public static NaverRestaurantMapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NaverRestaurantMapViewModel newInstance() {
    return new NaverRestaurantMapViewModel();
  }

  private static final class InstanceHolder {
    private static final NaverRestaurantMapViewModel_Factory INSTANCE = new NaverRestaurantMapViewModel_Factory();
  }
}
