/*
 * Names four int constants, FIRST, SECOND, THIRD and NONE, with fixed values.
 */
package com.belnoro.delivery;

public class LayoutFlags {
  public static final int FIRST = 0;

  public static final int SECOND = 17;

  public static final int THIRD = 18;

  public static final int NONE = 51;
}
