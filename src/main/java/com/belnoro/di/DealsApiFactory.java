/*
 * Builds a DealsAPI from the Retrofit instance its provider returns, delegating to
 * ApiModule.provideDealsApi. Each get() resolves Retrofit and calls the module afresh.
 */
package com.belnoro.di;

import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DealsApiFactory implements Factory<DealsAPI> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DealsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DealsApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DealsApiFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null result from the module with NullPointerException.
   */
  public static DealsAPI provideDealsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealsApi(retrofit));
  }

  @Override
  public DealsAPI get() {
    return provideDealsApi(module, retrofitProvider.get());
  }
}
