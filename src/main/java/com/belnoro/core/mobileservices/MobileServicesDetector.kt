/*
 * Picks the mobile services stack the device offers. A null context yields UNKNOWN; otherwise
 * Google Play services are checked first and win if both are available, then Huawei services, and
 * UNKNOWN otherwise. JvmName exposes this to Java as MobileServicesDetector.detect.
 */
@file:JvmName("MobileServicesDetector")

package com.belnoro.core.mobileservices

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

/**
 * Mobile Services detector
 *
 */
fun detect(context: Context?): MobileServicesType = if (context == null) {
    MobileServicesType.UNKNOWN

} else if (GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
) {
    MobileServicesType.GOOGLE_PLAY

} else if (HuaweiApiAvailability.getInstance()
        .isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
) {
    MobileServicesType.HUAWEI

} else {
    MobileServicesType.UNKNOWN
}
