package com.belnoro.di.pushnotification;

import android.content.Context;

import androidx.core.app.p;

import e.c.d_2;
import e.c.g_2;

/**
 * dagger provider
 */
public final class NotificationManagerFactory implements d_2<p> {
  /**
   * Supplies whatever NotificationModule.getNotificationManager returns for the resolved Context.
   */
  private final NotificationModule module;

  private final g.a.a_2<Context> contextProvider;

  public NotificationManagerFactory(NotificationModule module,
      g.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context and calls the module on every get(), because this factory keeps no
   * instance of its own.
   */
  @Override
  public p get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NotificationManagerFactory create(NotificationModule module,
      g.a.a_2<Context> contextProvider) {
    return new NotificationManagerFactory(module, contextProvider);
  }

  public static p provideNotificationManager(NotificationModule instance,
      Context context) {
    return g_2.f(instance.getNotificationManager(context));
  }
}
