/*
 * Builds a HomeAPI from the Retrofit instance its provider returns, delegating to
 * ApiModule.provideHomeApi. Each get() resolves Retrofit and calls the module afresh.
 */
package com.belnoro.di;

import com.belnoro.service.home.HomeAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HomeApiFactory implements Factory<HomeAPI> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HomeApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static HomeApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeApiFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null result from the module with NullPointerException.
   */
  public static HomeAPI provideHomeApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApi(retrofit));
  }

  @Override
  public HomeAPI get() {
    return provideHomeApi(module, retrofitProvider.get());
  }
}
