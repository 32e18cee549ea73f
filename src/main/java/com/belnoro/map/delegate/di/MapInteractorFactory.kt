/*
 * Creates a map interactor by reflection from the class name the MapProvider key supplies.
 * Failures come back as Either.Left instead of being thrown.
 */
package com.belnoro.map.delegate.di

import com.belnoro.core.model.Either
import com.belnoro.map.MapFragmentProvider as MapInteractor

import java.util.concurrent.CancellationException

internal object MapInteractorFactory {

    fun createMapInteractor(providerKey: MapProvider): Either<Throwable, MapInteractor> {
        return instantiateMapInteractor(providerKey)
    }

    private fun instantiateMapInteractor(providerKey: MapProvider): Either<Throwable, MapInteractor> {
        return try {
            val klass = Class.forName(providerKey.getInteractorClassName())
            // newInstance needs an accessible no-argument constructor.
            val `interface` = klass.newInstance()
            Either.Right(`interface` as MapInteractor)
        } catch (e: Throwable) {
            // Errors and CancellationException propagate. Anything else, such as a missing class
            // or a failed cast, becomes Left.
            if (e is Error || e is CancellationException) {
                throw e
            }
            Either.Left(e)
        }
    }
}
