/*
 * Supplies FeedbackNotificationHandler instances to Dagger. create wraps a
 * LocalNotificationService provider and a Gson provider, and get resolves both on each call and
 * builds the handler through newInstance.
 */
package com.belnoro.h.b.b.feedback;

import com.belnoro.core.localnotification.LocalNotificationService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHandlerFactory implements Factory<FeedbackNotificationHandler> {
  private final Provider<LocalNotificationService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public FeedbackHandlerFactory(
      Provider<LocalNotificationService> serviceProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static FeedbackHandlerFactory create(
      Provider<LocalNotificationService> serviceProvider, Provider<Gson> gsonProvider) {
    return new FeedbackHandlerFactory(serviceProvider, gsonProvider);
  }

  public static FeedbackNotificationHandler newInstance(
      LocalNotificationService service, Gson gson) {
    return new FeedbackNotificationHandler(service, gson);
  }

  /**
   * Returns a new handler on every call, resolving the service before the Gson instance; this
   * factory caches nothing.
   */
  @Override
  public FeedbackNotificationHandler get() {
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }
}
