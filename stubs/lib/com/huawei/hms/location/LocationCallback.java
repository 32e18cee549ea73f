// Stand-in for HMS Core Location's LocationCallback (not served).
package com.huawei.hms.location;

public class LocationCallback {
  public void onLocationResult(LocationResult locationResult) {}

  public void onLocationAvailability(LocationAvailability locationAvailability) {}
}
