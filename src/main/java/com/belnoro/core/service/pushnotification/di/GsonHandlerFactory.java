/*
 * Produces a PushNotificationParser from a Gson instance. get() fetches Gson from its provider and
 * passes it to the static provideHandler, which calls the module's provideConverter and throws if
 * that returns null. Construction and create store references only, so Gson is not requested until
 * get() runs, and each get() asks the provider again.
 */
package com.belnoro.core.service.pushnotification.di;

import com.belnoro.core.service.pushnotification.handler.PushNotificationParser;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GsonHandlerFactory implements Factory<PushNotificationParser> {
  private final PushNotificationModule module;

  private final Provider<Gson> gsonProvider;

  public GsonHandlerFactory(PushNotificationModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushNotificationParser get() {
    return provideHandler(module, gsonProvider.get());
  }

  public static GsonHandlerFactory create(PushNotificationModule module,
      Provider<Gson> gsonProvider) {
    return new GsonHandlerFactory(module, gsonProvider);
  }

  public static PushNotificationParser provideHandler(PushNotificationModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideConverter(gson));
  }
}
