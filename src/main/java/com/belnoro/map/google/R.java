package com.belnoro.map.google;

public final class R {
  private R() {
  }
}
