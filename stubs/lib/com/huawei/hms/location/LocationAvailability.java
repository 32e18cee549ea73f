// Stand-in for HMS Core Location's LocationAvailability (not served).
package com.huawei.hms.location;

public class LocationAvailability {
  private final boolean available;

  public LocationAvailability(boolean available) {
    this.available = available;
  }

  public boolean isLocationAvailable() {
    return available;
  }
}
