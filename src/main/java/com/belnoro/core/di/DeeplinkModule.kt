/*
 * Provides the app-wide deeplink navigator, built from Context, AppConfiguration and the
 * DeepLinkUrls instance.
 */
package com.belnoro.core.di

import android.content.Context
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigatorImpl
import com.belnoro.core.service.appconfiguration.AppConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DeeplinkModule {

    /**
     * Singleton, so every caller resolves deeplinks through one DeeplinkNavigatorImpl.
     */
    @Singleton
    @Provides
    fun createDeeplinkNavigator(
        context: Context,
        config: AppConfiguration,
        linkGenerator: DeepLinkUrls
    ): DeeplinkNavigator =
        DeeplinkNavigatorImpl(context, config, linkGenerator)
}
