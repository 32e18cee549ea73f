/*
 * Single activity that sends app-wide events and deep-link intents to the navigation view model,
 * and from Compose starts lifecycle tracking through the startup component. App events are
 * collected in lifecycleScope, so collection stops when the activity is destroyed and restarts in
 * onCreate after recreation. A deep link that reaches the running activity arrives through
 * onNewIntent as a parcelled NavigationEvent extra.
 */
package com.belnoro

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import detail.RestaurantDetailSerializer
import events.AppEvents
import kotlinx.coroutines.launch
import main.NavigationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.koinInject
import startup.StartupComponent

class MainActivity : ComponentActivity() {

    val navigationViewModel: NavigationViewModel by viewModel()
    private val lazyDependency: LazyDependency by viewModel()

    private val shellViewModel: ShellViewModel by inject()
    private val authViewModel: AuthViewModel by inject()

    /**
     * Declared as an extension so the injected serializer is the effect's key and is also handed
     * to the tracker as the observed object.
     */
    @Composable
    fun RestaurantDetailSerializer.TrackLifecycleEffect(
        trackerManager: StartupComponent,
        lifecycle: Lifecycle
    ) {
        // Restarts only when the receiver changes
        LaunchedEffect(this) {
            // Runs inside the effect's coroutine, which is cancelled when this content leaves
            // composition.
            trackerManager.observe(lifecycle, this@TrackLifecycleEffect)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val appEvents = AppEvents.events
        lifecycleScope.launch {
            appEvents.collect { event -> navigationViewModel.onAppEvent(event) }
        }

        setContent {
            with(koinInject<RestaurantDetailSerializer>()) {
                TrackLifecycleEffect(
                    trackerManager = koinInject(),
                    lifecycle = LocalLifecycleOwner.current.lifecycle
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a NavigationEvent stored under this exact key leads to navigation; other intents
        // are ignored here.
        val navigationEvent = intent.extras?.getParcelable<NavigationEvent>("navigation_event")
        if (navigationEvent != null) {
            // Uses the view model's scope, so the deep-link navigation is not cancelled if the
            // activity is recreated while it runs.
            navigationViewModel.viewModelScope.launch {
                navigationViewModel.onNavigateDeeplink(
                    navigationEvent.tabPath,
                    navigationEvent.detailPath
                )
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
