/*
 * Builds a MyOrderApi from the Retrofit instance its provider returns, delegating to
 * ApiModule.provideMyOrderApi. Each get() resolves Retrofit and calls the module afresh.
 */
package com.belnoro.di;

import com.belnoro.feature.myorder.MyOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MyOrderApiFactory implements Factory<MyOrderApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MyOrderApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MyOrderApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new MyOrderApiFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null result from the module with NullPointerException.
   */
  public static MyOrderApi provideMyOrderApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyOrderApi(retrofit));
  }

  @Override
  public MyOrderApi get() {
    return provideMyOrderApi(module, retrofitProvider.get());
  }
}
