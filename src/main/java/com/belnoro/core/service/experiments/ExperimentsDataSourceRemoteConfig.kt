/*
 * Loads remote config values, keeps only those that read as booleans, and publishes them as
 * experiments (true becomes variant A, false becomes B) through a state flow that starts empty.
 * Each update applies the bundled defaults, tries to fetch and activate remote values, then
 * rebuilds the whole map. A failed fetch is swallowed, so defaults and cached values are still
 * published. Any other non-fatal failure returns Left. Errors and cancellations are always
 * rethrown.
 */
package com.belnoro.core.service.experiments

import com.belnoro.core.R
import com.belnoro.core.model.Either
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ExperimentsDataSourceRemoteConfig : ExperimentsDataSource {

    /**
     * Starts empty, so collectors see no experiments until an update succeeds.
     */
    private val experimentsFlow = MutableStateFlow<Map<String, Experiment>>(emptyMap())

    override val experiments: StateFlow<Map<String, Experiment>>
        get() = experimentsFlow

    override suspend fun update(): Either<Throwable, Unit> = try {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.firebase_remote_config)
        // A failed fetch is ignored; the defaults and cached values are still published
        try {
            remoteConfig.fetchAndActivate().await()
        } catch (exception: Throwable) {
            // Rethrowing keeps coroutine cancellation and JVM errors from being swallowed along
            // with fetch failures.
            if (exception is Error || exception is CancellationException) throw exception
        }
        val experiments = remoteConfig.all
            .filterValues { value ->
                try {
                    // A value that cannot be read as a boolean throws here, so it is dropped from
                    // the map.
                    value.asBoolean()
                    true
                } catch (exception: Throwable) {
                    if (exception is Error || exception is CancellationException) throw exception
                    false
                }
            }
            .map { (key, value) ->
                key to Experiment(
                    name = key,
                    variant = if (value.asBoolean()) {
                        // true maps to A, false to B.
                        ExperimentVariant.A
                    } else {
                        ExperimentVariant.B
                    },
                    defaultVariant = null
                )
            }
            .toMap()
        // Replaces the whole map, so a key missing from this update disappears for collectors.
        experimentsFlow.value = experiments
        Either.Right(Unit)
    } catch (exception: Throwable) {
        if (exception is Error || exception is CancellationException) throw exception
        // Failures while applying defaults, reading values or publishing end up here, and the flow
        // keeps its previous map.
        Either.Left(exception)
    }

}
