// Stand-in for HMS Core Location's LocationSettingsResponse (not served).
package com.huawei.hms.location;

public class LocationSettingsResponse {
  private final LocationSettingsStates states;

  public LocationSettingsResponse(LocationSettingsStates states) {
    this.states = states;
  }

  public LocationSettingsStates getLocationSettingsStates() {
    return states;
  }
}
