/*
 * Wraps a single mobile static map URL string, which may be null.
 */
package com.belnoro.core.model.api.api

data class StaticMap(
    val staticMapMobileURL: String?
)
