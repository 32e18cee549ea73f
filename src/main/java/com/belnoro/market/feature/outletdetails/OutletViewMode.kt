/*
 * The two display modes; their order fixes the ordinals used for toggling.
 */
package com.belnoro.market.feature.outletdetails

enum class OutletViewMode {
    LIST, MAP
}
