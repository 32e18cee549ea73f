/*
 * Read-only view of two flags: discount bubble style and remote logging.
 */
package com.evlebex.belnoro.repository.flag

interface FeatureConfig {
    val discountBubbleUIStyle: String
    val enableRemoteLog: Boolean
}
