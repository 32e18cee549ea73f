package com.lokalise.sdk.utils

/**
 * Wraps a resource name to provide strict type checking
 */
@JvmInline
value class ResourceName(val resName: String)
