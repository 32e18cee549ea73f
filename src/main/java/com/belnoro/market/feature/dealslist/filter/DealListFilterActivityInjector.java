/*
 * Fills the dependency fields of an already created DealListFilterActivity by plain assignment,
 * with one static method per field. The methods check nothing and impose no order, so a null
 * argument is stored as it is.
 */
package com.belnoro.market.feature.dealslist.filter;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.market.binding.DealsFilterBinding;

import javax.inject.Provider;

import java.util.List;

public final class DealListFilterActivityInjector {
  public static void injectPresenter(DealListFilterActivity instance,
      DealListFilterBinder binder) {
    instance.binder = binder;
  }

  public static void injectRepository(DealListFilterActivity instance,
      Provider<DealsFilterBinding> repositoryProvider) {
    // Stores the provider itself, not a binding, so the activity gets a DealsFilterBinding only
    // when it calls get.
    instance.bindings = repositoryProvider;
  }

  public static void injectFilterItems(DealListFilterActivity instance,
      ScreenBinder<List<DealListFilterItem>> screenStateBinder) {
    instance.screenStateBinder = screenStateBinder;
  }
}
