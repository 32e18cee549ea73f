/*
 * Declares the Dagger Android injector for HomeLayoutFragment, together with a factory type that
 * creates it.
 */
package com.belnoro.feature.home.factory;

import com.belnoro.homelayout.HomeLayoutFragment;

import dagger.android.AndroidInjector;

public interface HomeLayoutSubcomponent extends AndroidInjector<HomeLayoutFragment> {
  interface Builder extends AndroidInjector.Factory<HomeLayoutFragment> {}
}
