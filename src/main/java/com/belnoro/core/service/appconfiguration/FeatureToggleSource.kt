/*
 * Declares three ways to ask whether a feature key is on: blocking, suspending, or observed as
 * LiveData.
 */
package com.belnoro.core.service.appconfiguration

import androidx.lifecycle.LiveData

interface FeatureToggleSource {

    fun isEnabled(featureKey: String): Boolean

    suspend fun isEnabledAsync(featureKey: String): Boolean

    fun observeEnabled(featureKey: String): LiveData<Boolean>
}
