/*
 * Dagger module that builds the push parser from Gson and wraps it in PushMessageRouter, exposed
 * as PushMessageHandler.
 */
package com.belnoro.core.service.pushnotification.di

import dagger.Module
import com.belnoro.core.service.pushnotification.handler.PushMessageHandler
import com.belnoro.core.service.pushnotification.handler.PushMessageRouter
import com.belnoro.core.service.pushnotification.handler.PushNotificationParser
import com.google.gson.Gson

@Module
class PushNotificationModule {
    fun provideConverter(gson: Gson) = PushNotificationParser(gson)

    /**
     * The router's handlers set is not assigned here.
     */
    fun provideMessageHandler(converter: PushNotificationParser): PushMessageHandler =
        PushMessageRouter(converter)
}
