/*
 * Runs one-time application startup in two phases. Construction plants a CrashlyticsTree in
 * Timber, installs the Play Services security provider and enables vector resources, all of which
 * need only the application object. configure then takes the built AppComponent and runs its
 * private steps in a fixed order. Most steps read a component member and discard it so that the
 * member is obtained at startup. Others assign handler lists, set up Firebase or start the Zoho
 * live chat SDK.
 */
package com.belnoro.feature

import android.content.pm.ApplicationInfo
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.belnoro.R
import com.belnoro.coreui.common.inappupdate.BelnoroInAppUpdateManagerImpl
import com.belnoro.coreui.logging.CrashlyticsTree
import com.belnoro.di.AppComponent
import com.belnoro.livechat.AgentAvailabilityProvider
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.zoho.salesiqembed.ZohoSalesIQ
import timber.log.Timber

@Suppress("TooManyFunctions")
class AppInitializer(private val application: BelnoroApplication) {

  init {
    initLogging()
    initPlayServices()
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
  }

  private fun initPushNotifications(
    component: AppComponent
  ) {
    // Replaces the deep link parser's handler list with the list the component supplies.
    component.deepLinkParser.handlers = component.deepLinkHandlers()
  }

  private fun initUserSession(
    component: AppComponent
  ) {
    // The value is discarded; the read only makes the component produce appsFlyer at this point in
    // configure.
    component.appsFlyer
  }

  private fun initNavigation(
    component: AppComponent
  ) {
    component.clevertap
  }

  private fun initAnalyticsTracking(
    component: AppComponent
  ) {
    // Firebase is set up as the first step of configure, before the remote config read below and
    // every later step.
    component.firebaseService.initialize(application)
    component.remoteConfig
  }

  private fun initInAppUpdates(
    component: AppComponent
  ) {
    // Clears the in-app update manager's declined state through the configuration loader each time
    // configure runs.
    BelnoroInAppUpdateManagerImpl.resetDeclined(component.appConfigurationLoader)
  }

  private fun initLocalization(
    component: AppComponent
  ) {
    // Called only for its side effect; any returned value is dropped.
    component.pushNotificationsTokenService()
  }

  private fun initRemoteConfig(
    component: AppComponent
  ) {
    // Follows the same pattern as the deep link parser: the push handler's handlers property
    // receives the component's push handler list.
    component.pushHandler.handlers = component.pushHandlers()
  }

  /**
   * Called first in init so the Play Services step below can report its exceptions through the
   * same Timber object.
   */
  private fun initLogging() {
    Timber.plant(CrashlyticsTree())
  }

  private fun initDataStores(component: AppComponent) {
    // Both reads are discarded; they only make the component produce these two members during
    // configure.
    component.userManager
    component.appConfigService
  }

  private fun enableWebViewDebugging() {
    // The flags word is masked with FLAG_DEBUGGABLE. A debuggable build leaves a nonzero result
    // and turns remote WebView debugging on, while a release build gives 0 and leaves it off.
    if (0 != application.applicationInfo.flags and
        ApplicationInfo.FLAG_DEBUGGABLE
    ) WebView.setWebContentsDebuggingEnabled(true)
  }

  private fun initLiveChat(component: AppComponent) {
    // The app and access keys are read from string resources through the component's context.
    ZohoSalesIQ.init(
        application,
        component.context().getString(R.string.zoho_app_key),
        component.context().getString(R.string.zoho_access_key)
    )
    AgentAvailabilityProvider //Instantiate
  }

  private fun initPlayServices() {
    // Failures are logged through the tree planted in initLogging and then swallowed, so startup
    // continues even when the provider cannot be installed.
    try {
      ProviderInstaller.installIfNeeded(application)
    } catch (e: GooglePlayServicesRepairableException) {
      Timber.e(e)
    } catch (e: GooglePlayServicesNotAvailableException) {
      Timber.e(e)
    }
  }

  /**
   * Requires the fully built AppComponent; BelnoroApplication calls it once, after injection.
   */
  fun configure(applicationComponent: AppComponent) {
    initAnalyticsTracking(applicationComponent)
    initUserSession(applicationComponent)
    initLocalization(applicationComponent)
    initDataStores(applicationComponent)
    initPushNotifications(applicationComponent)
    initRemoteConfig(applicationComponent)
    initNavigation(applicationComponent)
    initInAppUpdates(applicationComponent)
    enableWebViewDebugging()
    initLiveChat(applicationComponent)
  }
}
