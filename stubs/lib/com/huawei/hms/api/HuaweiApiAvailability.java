// Stand-in for Huawei Mobile Services availability (com.huawei.hms:base, not served): reports HMS as missing.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
  /** The code for "HMS is not installed on this device", as distinct from ConnectionResult.SUCCESS (0). */
  public static final int SERVICE_MISSING = 1;

  private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

  public static HuaweiApiAvailability getInstance() {
    return INSTANCE;
  }

  public int isHuaweiMobileServicesAvailable(Context context) {
    return SERVICE_MISSING;
  }
}
