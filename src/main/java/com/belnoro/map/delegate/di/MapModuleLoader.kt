package com.belnoro.map.delegate.di

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.model.Either
import com.belnoro.core.model.flatten
import com.belnoro.map.delegate.di.InstallState2.FAILURE
import com.belnoro.map.delegate.di.InstallState2.INSTALLED
import com.belnoro.map.delegate.di.InstallState2.LOADING
import com.belnoro.map.delegate.di.InstallState2.REQUIRE_USER_CONFIRMATION
import com.belnoro.map.MapFragmentProvider as MapInteractor

import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener

import java.util.Locale
import java.util.concurrent.CancellationException

import timber.log.Timber

/**
 * Picks the map provider module for a country, installs it when absent, and publishes progress
 * through stateLiveData.
 */
class MapModuleLoader(
    private val context: Context,
    private val splitInstallManager: SplitInstallManager,
    private val belnoroLocationServices: BelnoroLocationServices
) {
    private val countryCode: LiveData<String?> = belnoroLocationServices.getCountryCode()
    private var pendingRequest: MapProvider? = null
    internal var mapInteractor: MapInteractor? = null
        private set
    internal val stateLiveData = MutableLiveData<Pair<InstallState2, SplitInstallSessionState?>>()

    /**
     * Stays 0 until a session id is received from the install request.
     */
    private var sessionId = 0

    /**
     * Keeps the chosen provider's module; every other installed module name is collected, and the
     * call is skipped when none remain.
     */
    private fun uninstallOtherModules(providerKey: MapProvider) {
        val installedModuleNames = splitInstallManager.installedModules
        val providerKeysToUninstall: MutableList<String> = ArrayList<String>()
        for (moduleName in installedModuleNames) {
            if (moduleName != providerKey.getProviderKey()) {
                providerKeysToUninstall.add(moduleName)
            }
        }
        if (providerKeysToUninstall.isNotEmpty()) {
            splitInstallManager.deferredUninstall(providerKeysToUninstall)
        }
    }

    private fun requestInstall(providerKey: String) {
        splitInstallManager.registerListener(installListener)
        val request: SplitInstallRequest = SplitInstallRequest.newBuilder().addModule(providerKey).build()
        splitInstallManager.startInstall(request)
            .addOnSuccessListener { sessionId: Int -> onSessionIdReceived(sessionId) }
            .addOnFailureListener { e: Exception? -> onInstallFailed(e) }
    }

    private fun onSessionIdReceived(sessionId: Int) {
        this.sessionId = sessionId
    }

    private fun onInstallFailed(e: Exception?) {
        stateLiveData.setValue(FAILURE to null)
    }

    /**
     * An already installed module is loaded at once with a null install state; otherwise the
     * result comes through the session updates.
     */
    private fun loadOrInstall(providerKey: MapProvider) {
        val installedModuleNames = splitInstallManager.installedModules
        if (!installedModuleNames.contains(providerKey.getProviderKey())) {
            requestInstall(providerKey.getProviderKey())
        } else {
            handleModuleResult(MapInteractorFactory.createMapInteractor(providerKey), null)
        }
    }

    private fun handleModuleResult(result: Either<Throwable, MapInteractor>, state: SplitInstallSessionState?) {
        when (result) {
            is Either.Left -> {
                Timber.e(result.a)
                stateLiveData.setValue(INSTALLED to state)
            }
            is Either.Right -> {
                mapInteractor = result.b
                stateLiveData.setValue(INSTALLED to state)
            }
        }
    }

    private fun onInstallStateUpdate(state: SplitInstallSessionState) {
        // Updates for any session other than the stored one are dropped.
        if (state.sessionId() == sessionId) {
            when (state.status()) {
                0, 1, 2, 3, 4 -> {
                    stateLiveData.setValue(LOADING to state)
                }
                5 -> {
                    // Reads pendingRequest, which startLoading sets before any install begins. Any
                    // failure except Error or cancellation becomes Left and is flattened with the
                    // factory result.
                    val result: Either<Throwable, Either<Throwable, MapInteractor>> = try {
                        val request = requireNotNull(pendingRequest)
                        SplitCompat.install(context.applicationContext)
                        Either.Right(MapInteractorFactory.createMapInteractor(request))
                    } catch (e: Throwable) {
                        if (e is Error || e is CancellationException) {
                            throw e
                        }
                        Either.Left(e)
                    }
                    handleModuleResult(result.flatten(), state)
                }
                6 -> {
                    stateLiveData.setValue(FAILURE to state)
                }
                7 -> {
                    stateLiveData.setValue(FAILURE to state)
                }
                8 -> {
                    stateLiveData.setValue(REQUIRE_USER_CONFIRMATION to state)
                }
                9 -> {
                    stateLiveData.setValue(FAILURE to state)
                }
            }
        }
    }

    private fun startLoading(providerKey: MapProvider) {
        // Must be set before loadOrInstall, because the completion branch of onInstallStateUpdate
        // reads it.
        pendingRequest = providerKey
        uninstallOtherModules(providerKey)
        loadOrInstall(providerKey)
    }

    private val installListener: SplitInstallStateUpdatedListener = SplitInstallStateUpdatedListener { state: SplitInstallSessionState -> onInstallStateUpdate(state) }

    internal fun updateCountry(countryCode: String) {
        // Ignored while the stored state is LOADING or INSTALLED, so a later country value cannot
        // start a second load; after FAILURE a new call retries.
        if (stateLiveData.value?.first != LOADING && stateLiveData.value?.first != INSTALLED) {
            stateLiveData.setValue(LOADING to null)
            // "KR" selects MapProvider.KOREA; every other code selects MapProvider.OTHER.
            if (countryCode == Locale.KOREA.country) {
                startLoading(MapProvider.KOREA)
            } else {
                startLoading(MapProvider.OTHER)
            }
        }
    }
}
