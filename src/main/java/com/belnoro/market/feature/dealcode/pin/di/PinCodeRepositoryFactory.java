/*
 * Produces the DealCodeRepository from the deals API through the module's provideRepository; this
 * is the repository type PinCodeControllerFactory consumes. Each get() resolves the API and calls
 * the module again. checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.belnoro.market.feature.dealcode.pin.di;

import com.belnoro.market.dealcode.DealCodeRepository;
import com.belnoro.market.service.deals.DealsAPI;

public final class PinCodeRepositoryFactory implements dagger.internal.Factory<DealCodeRepository> {
  private final DealPinModule module;

  private final javax.inject.Provider<DealsAPI> dealsApiProvider;

  public PinCodeRepositoryFactory(DealPinModule module, javax.inject.Provider<DealsAPI> dealsApiProvider) {
    this.module = module;
    this.dealsApiProvider = dealsApiProvider;
  }

  public static PinCodeRepositoryFactory create(DealPinModule module,
      javax.inject.Provider<DealsAPI> dealsApiProvider) {
    return new PinCodeRepositoryFactory(module, dealsApiProvider);
  }

  /**
   * Lets a caller that already holds a DealsAPI skip the provider and reach the module directly.
   */
  public static DealCodeRepository providePinCodeRepository(DealPinModule instance,
      DealsAPI dealsApi) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository(dealsApi));
  }

  @Override
  public DealCodeRepository get() {
    return providePinCodeRepository(module, dealsApiProvider.get());
  }
}
