/*
 * Serves as the Android application class. onCreate builds the Dagger graph as a chain: the core
 * component, then the core UI component on top of it, then the app component, whose builders also
 * yield the live chat and market subcomponents. The results are published through companion
 * properties and the provider interfaces, so feature code can reach them only after onCreate, and
 * are then handed to AppInitializer. A process-lifecycle flow then starts and stops
 * BackgroundSyncService as the app enters and leaves the foreground.
 */
package com.belnoro.feature

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.belnoro.core.common.AppContextHolder
import com.belnoro.core.di.ComponentProvider
import com.belnoro.core.di.CoreComponent
import com.belnoro.core.di.DaggerCoreComponent
import com.belnoro.coreui.common.extensions.asFlow
import com.belnoro.coreui.di.ComponentOwner
import com.belnoro.coreui.di.CoreUiComponent
import com.belnoro.coreui.di.CoreUiComponentFactory
import com.belnoro.background.service.BackgroundSyncService
import com.belnoro.di.AppComponent
import com.belnoro.di.ApplicationComponentFactory
import com.belnoro.livechat.di.LiveChatComponent
import com.belnoro.livechat.di.LiveChatComponentProvider
import com.belnoro.market.di.MarketComponent
import com.belnoro.market.di.ComponentProvider as MarketComponentProvider
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.perf.FirebasePerformance
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

@Suppress("TooManyFunctions")
class BelnoroApplication : androidx.multidex.MultiDexApplication(),
    HasAndroidInjector,
    ComponentProvider,
    ComponentOwner,
    LiveChatComponentProvider,
    MarketComponentProvider {

    companion object {
        private var tag = ""

        /**
         * These are assigned in onCreate; reading any of these lateinit properties, or calling the
         * getters below, before then throws UninitializedPropertyAccessException.
         */
        lateinit var applicationComponent: AppComponent
        lateinit var coreComponent: CoreComponent
        lateinit var coreUiComponent: CoreUiComponent
        lateinit var chatComponent: LiveChatComponent
        lateinit var marketComponent: MarketComponent
        private lateinit var instance: BelnoroApplication

        fun getInstance(): BelnoroApplication = instance

        fun getComponent(): AppComponent = applicationComponent
    }

    /**
     * Filled by component.inject(this) in onCreate and handed out by androidInjector for
     * dagger.android injection.
     */
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = activityInjector

    override fun getComponent(): LiveChatComponent = chatComponent

    override fun getCoreComponent(): CoreComponent = coreComponent

    override fun getCoreUiComponent(): CoreUiComponent = coreUiComponent

    override fun getMarketComponent(): MarketComponent = marketComponent

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs right after the base context is attached, so that code and resources from split
        // APKs are reachable in this process.
        SplitCompat.install(this)
    }

    override fun onCreate() {
        // The trace spans all of onCreate and stops only at its last line, so it covers component
        // building and every configure step.
        val trace = FirebasePerformance.startTrace("onCreateTrace")
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        instance = this
        AppContextHolder.appContext = this
        // Created before any component exists, so its init plants the Timber tree and installs the
        // security provider while the Dagger graph is still being built.
        val appInitializer = AppInitializer(application = this)
        coreComponent = DaggerCoreComponent.builder()
            .setContext(this)
            .setApplication(this)
            .build()
        coreUiComponent = CoreUiComponentFactory.builder()
            .setContext(this)
            .setDependencies(coreComponent)
            .build()
        val component = ApplicationComponentFactory.builder()
            .setContext(this)
            .setCoreComponent(coreUiComponent)
            .build()
        // Must happen before androidInjector() is called, since it returns the injected activityInjector.
        component.inject(this)
        applicationComponent = component
        // Both subcomponents come from the app component, so they can only be built after it is
        // assigned on the previous line.
        chatComponent = applicationComponent.livechatComponent().build()
        marketComponent = applicationComponent.marketComponent().build()
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        appInitializer.configure(applicationComponent)
        initDebugMenuWatchdog()
        trace.stop()
    }

    private fun initDebugMenuWatchdog() {
        val lifecycleOwner = ProcessLifecycleOwner.get()
        // Process states are reduced to a started-or-not flag; distinctUntilChanged drops repeats,
        // so RESUMED following STARTED yields no new value.
        lifecycleOwner.lifecycle.asFlow()
            .map { it >= Lifecycle.State.STARTED }
            .distinctUntilChanged()
            .mapLatest { enabled ->
                if (!enabled) delay(5000)
                // A move to the background waits 5000 ms before emitting false. If the app returns
                // at 3000 ms, mapLatest cancels that wait and emits true, so start runs again and
                // stop never runs.
                enabled
            }
            .onEach { enabled ->
                if (enabled) {
                    BackgroundSyncService.start(this)
                } else {
                    BackgroundSyncService.stop(this)
                }
            }
            .launchIn(lifecycleOwner.lifecycleScope)
    }
}
