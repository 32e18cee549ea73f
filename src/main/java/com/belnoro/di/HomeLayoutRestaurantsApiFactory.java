/*
 * Builds a HomeLayoutRestaurantsAPI from the Retrofit instance its provider returns, delegating to
 * ApiModule.provideHomeLayoutRestaurantsApi. Each get() resolves Retrofit and calls the module
 * again, so caching is left to the caller.
 */
package com.belnoro.di;

import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HomeLayoutRestaurantsApiFactory implements Factory<HomeLayoutRestaurantsAPI> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HomeLayoutRestaurantsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static HomeLayoutRestaurantsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeLayoutRestaurantsApiFactory(module, retrofitProvider);
  }

  /**
   * Static path with Retrofit already resolved; a null result from the module raises
   * NullPointerException.
   */
  public static HomeLayoutRestaurantsAPI provideHomeLayoutRestaurantsApi(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeLayoutRestaurantsApi(retrofit));
  }

  @Override
  public HomeLayoutRestaurantsAPI get() {
    return provideHomeLayoutRestaurantsApi(module, retrofitProvider.get());
  }
}
