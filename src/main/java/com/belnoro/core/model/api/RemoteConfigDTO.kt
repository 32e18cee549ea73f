package com.belnoro.core.model.api

/**
 * One remote setting from the config endpoint: the key and its value, kept as text by the store.
 */
data class RemoteConfigDTO(
    val paramKey: String,
    val value: Any?
)
