package com.belnoro.map.delegate.di

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.k0

import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.model.Either
import com.belnoro.core.model.flatten
import com.belnoro.map.delegate.di.InstallState2.FAILURE
import com.belnoro.map.delegate.di.InstallState2.INSTALLED
import com.belnoro.map.delegate.di.InstallState2.LOADING
import com.belnoro.map.delegate.di.InstallState2.REQUIRE_USER_CONFIRMATION
import com.belnoro.map.MapFragmentProvider as MapInteractor

import d.g.a.f.a.e.b_2
import d.g.a.f.a.e.d_2
import d.g.a.f.a.e.e_2
import d.g.a.f.a.e.f_2

import java.util.Locale
import java.util.concurrent.CancellationException

import timber.log.Timber

/**
 * Picks the map provider module for a country, installs it when absent, and publishes progress
 * through stateLiveData.
 */
class MapModuleLoader(
    private val context: Context,
    private val splitInstallManager: b_2,
    private val belnoroLocationServices: BelnoroLocationServices
) {
    private val countryCode: LiveData<String?> = belnoroLocationServices.countryCode
    private var pendingRequest: MapProvider? = null
    internal var mapInteractor: MapInteractor? = null
        private set
    internal val stateLiveData = k0<Pair<InstallState2, e_2?>>()

    /**
     * Stays 0 until a session id is received from the install request.
     */
    private var sessionId = 0

    /**
     * Keeps the chosen provider's module; every other installed module name is collected, and the
     * call is skipped when none remain.
     */
    private fun uninstallOtherModules(providerKey: MapProvider) {
        val installedModuleNames = splitInstallManager.c()
        val providerKeysToUninstall: MutableList<String> = ArrayList<String>()
        for (moduleName in installedModuleNames) {
            if (moduleName != providerKey.getProviderKey()) {
                providerKeysToUninstall.add(moduleName)
            }
        }
        if (providerKeysToUninstall.isNotEmpty()) {
            splitInstallManager.a(providerKeysToUninstall)
        }
    }

    private fun requestInstall(providerKey: String) {
        splitInstallManager.e(installListener)
        val request: d_2 = d_2.c().b(providerKey).d()
        splitInstallManager.d(request)
            .c { sessionId: Int -> onSessionIdReceived(sessionId) }
            .a { e: Exception? -> onInstallFailed(e) }
    }

    private fun onSessionIdReceived(sessionId: Int) {
        this.sessionId = sessionId
    }

    private fun onInstallFailed(e: Exception?) {
        stateLiveData.o(FAILURE to null)
    }

    /**
     * An already installed module is loaded at once with a null install state; otherwise the
     * result comes through the session updates.
     */
    private fun loadOrInstall(providerKey: MapProvider) {
        val installedModuleNames = splitInstallManager.c()
        if (!installedModuleNames.contains(providerKey.getProviderKey())) {
            requestInstall(providerKey.getProviderKey())
        } else {
            handleModuleResult(MapInteractorFactory.createMapInteractor(providerKey), null)
        }
    }

    private fun handleModuleResult(result: Either<Throwable, MapInteractor>, state: e_2?) {
        when (result) {
            is Either.Left -> {
                Timber.e(result.a)
                stateLiveData.o(INSTALLED to state)
            }
            is Either.Right -> {
                mapInteractor = result.b
                stateLiveData.o(INSTALLED to state)
            }
        }
    }

    private fun onInstallStateUpdate(state: e_2) {
        // Updates for any session other than the stored one are dropped.
        if (state.l() == sessionId) {
            when (state.m()) {
                0, 1, 2, 3, 4 -> {
                    stateLiveData.o(LOADING to state)
                }
                5 -> {
                    // Reads pendingRequest, which startLoading sets before any install begins. Any
                    // failure except Error or cancellation becomes Left and is flattened with the
                    // factory result.
                    val result: Either<Throwable, Either<Throwable, MapInteractor>> = try {
                        val request = requireNotNull(pendingRequest)
                        d.g.a.f.a.d.a_2.i(context.applicationContext)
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
                    stateLiveData.o(FAILURE to state)
                }
                7 -> {
                    stateLiveData.o(FAILURE to state)
                }
                8 -> {
                    stateLiveData.o(REQUIRE_USER_CONFIRMATION to state)
                }
                9 -> {
                    stateLiveData.o(FAILURE to state)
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

    private val installListener: f_2 = f_2 { state: e_2 -> onInstallStateUpdate(state) }

    internal fun updateCountry(countryCode: String) {
        // Ignored while the stored state is LOADING or INSTALLED, so a later country value cannot
        // start a second load; after FAILURE a new call retries.
        if (stateLiveData.e()?.first != LOADING && stateLiveData.e()?.first != INSTALLED) {
            stateLiveData.o(LOADING to null)
            // "KR" selects MapProvider.KOREA; every other code selects MapProvider.OTHER.
            if (countryCode == Locale.KOREA.country) {
                startLoading(MapProvider.KOREA)
            } else {
                startLoading(MapProvider.OTHER)
            }
        }
    }
}
