// Stand-in for HMS Core Location's LocationRequest (not served): priority and number of updates.
package com.huawei.hms.location;

public class LocationRequest {
  private int priority;
  private int numUpdates = Integer.MAX_VALUE;

  public static LocationRequest create() {
    return new LocationRequest();
  }

  public LocationRequest setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  public LocationRequest setNumUpdates(int numUpdates) {
    this.numUpdates = numUpdates;
    return this;
  }

  public int getPriority() {
    return priority;
  }

  public int getNumUpdates() {
    return numUpdates;
  }
}
