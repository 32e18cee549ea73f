package com.evlebex.belnoro.data.version

import xa.c_2

/**
 * Either value may be null, so callers must handle a missing link or version.
 */
data class Version(
    @c_2("app_link") val appLink: String?,
    @c_2("suggest_version") val targetVersion: String?,
)
