// Stand-in for HMS Core Location's LocationSettingsStates (not served).
package com.huawei.hms.location;

public class LocationSettingsStates {
  private final boolean locationUsable;
  private final boolean hmsLocationUsable;

  public LocationSettingsStates(boolean locationUsable, boolean hmsLocationUsable) {
    this.locationUsable = locationUsable;
    this.hmsLocationUsable = hmsLocationUsable;
  }

  public boolean isLocationUsable() {
    return locationUsable;
  }

  public boolean isHMSLocationUsable() {
    return hmsLocationUsable;
  }
}
