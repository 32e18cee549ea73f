package com.belnoro.delivery;

/**
 * Compile-time constants that are inlined at use sites. The values must match the packaged string
 * resources.
 */
public final class StringResIds {
  public static final int stringHint = 2131886288;

  public static final int stringLabel = 2131886607;

  public static final int stringMessage = 2131886659;
}
