/*
 * Declares the Dagger Android injector for TakeAwayMenuCategoryFragment and the Factory that
 * creates one for a given fragment.
 */
package com.belnoro.feature.menucart;

import com.belnoro.feature.menucart.adapters.TakeAwayMenuCategoryFragment;
import dagger.android.AndroidInjector;

public interface CategoryFragmentSubcomponent extends AndroidInjector<TakeAwayMenuCategoryFragment> {
  interface Factory extends AndroidInjector.Factory<TakeAwayMenuCategoryFragment> {
  }
}
