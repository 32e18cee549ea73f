package com.evlebex.belnoro.repository.version

/**
 * Outcome of a version check; only a forced update ignores skipping.
 */
data class UpdateResult(
    val forceUpdate: Boolean,
    val appLink: String,
    /** no effect if this is invoked when update is forced */
    val skipVersion: () -> Unit,
)
