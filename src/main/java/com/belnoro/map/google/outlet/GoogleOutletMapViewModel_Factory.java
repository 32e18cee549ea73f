/*
 * Supplies GoogleOutletMapViewModel through Dagger's Factory interface by calling its no-argument
 * constructor; create() returns one shared factory held in a lazily initialised holder class,
 * while each get() or newInstance() builds a new view model.
 */
package com.belnoro.map.google.outlet;

import dagger.internal.Factory;

public final class GoogleOutletMapViewModel_Factory implements Factory<GoogleOutletMapViewModel> {
  @Override
  public GoogleOutletMapViewModel get() {
    return newInstance();
  }

  public static GoogleOutletMapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleOutletMapViewModel newInstance() {
    return new GoogleOutletMapViewModel();
  }

  private static final class InstanceHolder {
    private static final GoogleOutletMapViewModel_Factory INSTANCE = new GoogleOutletMapViewModel_Factory();
  }
}
