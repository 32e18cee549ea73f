package com.belnoro.di;

import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Supplies a LocalNotificationSeeder through provideLocalNotificationScheduler. The declared
 * return type, not the method name, decides what this factory provides.
 */
public final class LocalNotificationFactory2 implements d_2<LocalNotificationSeeder> {
    private final ServiceModule module;
    private final a_2<LocalNotificationService> firstProvider;
    private final a_2<ResourceProvider> secondProvider;

    /**
     * The two provider types differ, so swapping the arguments fails to compile.
     */
    public LocalNotificationFactory2(ServiceModule module, a_2<LocalNotificationService> firstProvider,
        a_2<ResourceProvider> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static LocalNotificationFactory2 create(ServiceModule module,
        a_2<LocalNotificationService> firstProvider,
        a_2<ResourceProvider> secondProvider) {
        return new LocalNotificationFactory2(module, firstProvider, secondProvider);
    }

    public static LocalNotificationSeeder provideInstance(ServiceModule module, LocalNotificationService first,
        ResourceProvider second) {
        return g_2.f(module.provideLocalNotificationScheduler(first, second));
    }

    @Override
    public LocalNotificationSeeder get() {
        // Providers are read left to right, the notification service before the resource provider,
        // on each get.
        return provideInstance(module, firstProvider.get(), secondProvider.get());
    }
}
