/*
 * Declares a dagger.android injector for HomeFragment, whose nested Factory makes one for a given
 * fragment instance.
 */
package com.belnoro.feature.home;

import com.belnoro.feature.home.factory.HomeFragment;

public interface HomeSubcomponent extends dagger.android.AndroidInjector<HomeFragment> {

  interface Factory extends dagger.android.AndroidInjector.Factory<HomeFragment> {

  }
}
