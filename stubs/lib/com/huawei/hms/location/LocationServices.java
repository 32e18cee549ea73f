// Stand-in for HMS Core Location's LocationServices (com.huawei.hms:location, not served): the clients of a device without HMS Core.
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {
  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new FusedLocationProviderClient();
  }

  public static SettingsClient getSettingsClient(Context context) {
    return new SettingsClient();
  }
}
