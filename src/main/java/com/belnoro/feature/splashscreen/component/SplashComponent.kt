/*
 * Lists the dependencies the splash screen reads, namely the view model and the services passed to
 * the navigator.
 */
package com.belnoro.feature.splashscreen.component

import com.belnoro.core.mobileservices.InstallReferrerStore
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.KeyValueStore
import com.belnoro.feature.splashscreen.SplashViewModel

interface SplashComponent {
    val deepLinkHandler: DeepLinkUrls
    /**
     * Its launchState is what SplashController observes to decide when to navigate.
     */
    val launchViewModel: SplashViewModel
    val analytics: InstallReferrerStore
    val configService: AppConfiguration
    val remoteConfig: KeyValueStore
}
