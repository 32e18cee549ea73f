/*
 * Names two stages: permission grants and the location service.
 */
package com.belnoro.feature.map

enum class PermissionStep {
    PERMISSIONS,
    LOCATION_SERVICE
}
