package com.belnoro.core.mobileservices

/**
 * Lists the mobile service providers that detect can report, with UNKNOWN when neither is
 * available.
 */
enum class MobileServicesType { HUAWEI, GOOGLE_PLAY, UNKNOWN }
