package com.belnoro.core.service.pushnotification.di;

import com.belnoro.core.service.pushnotification.handler.PushMessageHandler;
import com.belnoro.core.service.pushnotification.handler.PushNotificationParser;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Builds the message handler from the module. The parser comes from handlerProvider on every
 * get(), so that provider decides whether parsers are shared.
 */
public final class DispatcherFactory implements d_2<PushMessageHandler> {
  private final PushNotificationModule module;

  private final a_2<PushNotificationParser> handlerProvider;

  public DispatcherFactory(PushNotificationModule module,
      a_2<PushNotificationParser> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PushMessageHandler get() {
    return provideDispatcher(module, handlerProvider.get());
  }

  public static DispatcherFactory create(PushNotificationModule module,
      a_2<PushNotificationParser> handlerProvider) {
    return new DispatcherFactory(module, handlerProvider);
  }

  /**
   * The parser goes to the module unchanged, and the module's result passes through g_2.f before
   * it is returned.
   */
  public static PushMessageHandler provideDispatcher(PushNotificationModule instance,
      PushNotificationParser handler) {
    return g_2.f(instance.provideMessageHandler(handler));
  }
}
