package com.belnoro.coreui;

/** The fonts of the core UI, under the names its bindings use. */
public final class FontIds {
  public static final int inputFont = R.font.helvetica_neue_normal;

  private FontIds() {
  }
}
