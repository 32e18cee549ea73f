package com.belnoro.coreui.feature.onboarding.selectcity

/**
 * Selection flow mode. SelectCityBinder tells the next page whether it is BELNORO_MARKET.
 */
enum class FlagMode {
    BELNORO_RESERVATION,
    BELNORO_MARKET
}
