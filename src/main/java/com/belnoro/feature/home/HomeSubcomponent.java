package com.belnoro.feature.home;

import com.belnoro.feature.home.factory.HomeFragment;

public interface HomeSubcomponent extends e.b.b_2<HomeFragment> {

  /**
   * Nested so it is referred to as HomeSubcomponent.Factory. Both types are parameterised on
   * HomeFragment.
   */
  interface Factory extends e.b.b_2.a_2<HomeFragment> {

  }
}
