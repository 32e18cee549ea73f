/*
 * Supplies a LocalNotificationSeeder by calling provideLocalNotificationScheduler on a held
 * ServiceModule, passing it a LocalNotificationService and a ResourceProvider. The module object
 * itself is stored and handed to provideInstance, so the method that runs belongs to the instance
 * given at construction. Each get() resolves both providers in order, service first.
 */
package com.belnoro.di;

import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalNotificationFactory2 implements Factory<LocalNotificationSeeder> {
    private final ServiceModule module;
    private final Provider<LocalNotificationService> firstProvider;
    private final Provider<ResourceProvider> secondProvider;

    public LocalNotificationFactory2(ServiceModule module, Provider<LocalNotificationService> firstProvider,
        Provider<ResourceProvider> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static LocalNotificationFactory2 create(ServiceModule module,
        Provider<LocalNotificationService> firstProvider,
        Provider<ResourceProvider> secondProvider) {
        return new LocalNotificationFactory2(module, firstProvider, secondProvider);
    }

    /**
     * A null return from provideLocalNotificationScheduler makes checkNotNullFromProvides throw a
     * NullPointerException instead of handing null to its caller.
     */
    public static LocalNotificationSeeder provideInstance(ServiceModule module, LocalNotificationService first,
        ResourceProvider second) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalNotificationScheduler(first, second));
    }

    @Override
    public LocalNotificationSeeder get() {
        return provideInstance(module, firstProvider.get(), secondProvider.get());
    }
}
