package com.belnoro.core.model.api

/**
 * One remote setting; value is any JSON value and is read back as its string form.
 */
data class RemoteConfigDTO(
    val paramKey: String,
    val value: Any?
)
