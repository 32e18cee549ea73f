/*
 * Builds a FavoriteAPI from the Retrofit instance its provider returns, delegating to
 * ApiModule.provideFavoriteApi. Each get() resolves Retrofit and calls the module again.
 */
package com.belnoro.di;

import com.belnoro.service.favorite.FavoriteAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FavoriteApiFactory implements Factory<FavoriteAPI> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public FavoriteApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static FavoriteApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FavoriteApiFactory(module, retrofitProvider);
  }

  /**
   * Static path with Retrofit already resolved; a null result from the module raises
   * NullPointerException.
   */
  public static FavoriteAPI provideFavoriteApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteApi(retrofit));
  }

  @Override
  public FavoriteAPI get() {
    return provideFavoriteApi(module, retrofitProvider.get());
  }
}
