/*
 * Builds a FeedbackPromptAPI from the Retrofit instance its provider returns, delegating to
 * ApiModule.provideFeedbackPromptApi. Each get() resolves Retrofit and calls the module again.
 */
package com.belnoro.di;

import com.belnoro.feature.feedback.FeedbackPromptAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FeedbackPromptApiFactory implements Factory<FeedbackPromptAPI> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public FeedbackPromptApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static FeedbackPromptApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FeedbackPromptApiFactory(module, retrofitProvider);
  }

  /**
   * Static path with Retrofit already resolved; a null result from the module raises
   * NullPointerException.
   */
  public static FeedbackPromptAPI provideFeedbackPromptApi(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackPromptApi(retrofit));
  }

  @Override
  public FeedbackPromptAPI get() {
    return provideFeedbackPromptApi(module, retrofitProvider.get());
  }
}
