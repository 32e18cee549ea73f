// Stand-in for CleverTap's geofence SDK entry point (com.clevertap.android:clevertap-geofence-sdk, not served): no device geofencing here, so it keeps its settings and does nothing else.
package com.clevertap.android.geofence;

import android.content.Context;
import com.clevertap.android.sdk.CleverTapAPI;

public class CTGeofenceAPI {
  private static CTGeofenceAPI instance;
  private CTGeofenceSettings settings;

  public static synchronized CTGeofenceAPI getInstance(Context context) {
    if (instance == null) {
      instance = new CTGeofenceAPI();
    }
    return instance;
  }

  public void init(CTGeofenceSettings settings, CleverTapAPI cleverTapAPI) {
    this.settings = settings;
  }

  public void triggerLocation() {
    if (settings == null) {
      throw new IllegalStateException("geofence SDK is not initialized");
    }
  }
}
