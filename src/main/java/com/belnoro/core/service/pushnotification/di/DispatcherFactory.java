/*
 * Builds a PushMessageHandler on demand. get() pulls a PushNotificationParser from the provider
 * and hands it to the static provideDispatcher, which asks the module for the handler and rejects
 * a null result. The constructor and create only store the module and the provider, so no parser
 * is requested until get() runs.
 */
package com.belnoro.core.service.pushnotification.di;

import com.belnoro.core.service.pushnotification.handler.PushMessageHandler;
import com.belnoro.core.service.pushnotification.handler.PushNotificationParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DispatcherFactory implements Factory<PushMessageHandler> {
  private final PushNotificationModule module;

  private final Provider<PushNotificationParser> handlerProvider;

  public DispatcherFactory(PushNotificationModule module,
      Provider<PushNotificationParser> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PushMessageHandler get() {
    // handlerProvider.get() is called on every invocation, so whether successive handlers share
    // one parser depends only on that provider.
    return provideDispatcher(module, handlerProvider.get());
  }

  public static DispatcherFactory create(PushNotificationModule module,
      Provider<PushNotificationParser> handlerProvider) {
    return new DispatcherFactory(module, handlerProvider);
  }

  /**
   * The parser goes to the module unchanged, and the module's result passes through Preconditions.f before
   * it is returned.
   */
  public static PushMessageHandler provideDispatcher(PushNotificationModule instance,
      PushNotificationParser handler) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageHandler(handler));
  }
}
