package com.belnoro.core.service.pushnotification.di;

import com.belnoro.core.service.pushnotification.handler.PushNotificationParser;
import com.google.gson.Gson;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Builds the parser from the module and asks gsonProvider for a Gson on every get() call instead
 * of keeping one.
 */
public final class GsonHandlerFactory implements d_2<PushNotificationParser> {
  private final PushNotificationModule module;

  private final a_2<Gson> gsonProvider;

  public GsonHandlerFactory(PushNotificationModule module, a_2<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushNotificationParser get() {
    return provideHandler(module, gsonProvider.get());
  }

  public static GsonHandlerFactory create(PushNotificationModule module,
      a_2<Gson> gsonProvider) {
    return new GsonHandlerFactory(module, gsonProvider);
  }

  /**
   * Static so that code already holding a Gson can build the parser without a factory instance.
   */
  public static PushNotificationParser provideHandler(PushNotificationModule instance, Gson gson) {
    return g_2.f(instance.provideConverter(gson));
  }
}
