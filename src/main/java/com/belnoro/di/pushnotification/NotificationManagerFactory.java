/*
 * Supplies a NotificationManagerCompat by resolving a Context from its provider on each get() and
 * passing it to NotificationModule.getNotificationManager. A null result raises a
 * NullPointerException instead of being returned.
 */
package com.belnoro.di.pushnotification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger provider
 */
public final class NotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final NotificationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public NotificationManagerFactory(NotificationModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // Nothing is cached here, so every get() fetches the Context and asks the module again.
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NotificationManagerFactory create(NotificationModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new NotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(NotificationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getNotificationManager(context));
  }
}
