/*
 * Builds a Play Core SplitInstallManager from a Context, and a MapModuleLoader wired with that
 * manager, the same context and location services; createInteractor takes the manager as an
 * argument, so a caller needs one, for example from createSplitInstallManager, first.
 */
package com.belnoro.map.delegate.di

import android.content.Context
import com.belnoro.core.location.BelnoroLocationServices
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory

class MapDelegateFactory {

    fun createSplitInstallManager(context: Context): SplitInstallManager = SplitInstallManagerFactory.create(context)

    /**
     * Returns a new loader on every call; nothing is cached here.
     */
    fun createInteractor(
        context: Context,
        splitInstallManager: SplitInstallManager,
        belnoroLocationServices: BelnoroLocationServices
    ): MapModuleLoader {
        return MapModuleLoader(
            context = context,
            splitInstallManager = splitInstallManager,
            belnoroLocationServices = belnoroLocationServices
        )
    }
}
