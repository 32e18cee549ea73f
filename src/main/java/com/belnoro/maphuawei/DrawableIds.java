/*
 * Holds two drawable resource ids as fixed int constants.
 */
package com.belnoro.maphuawei;

/**
 * Resource IDs.
 */
public final class DrawableIds {

  public static final int firstId = 2131165537;

  public static final int secondId = 2131165538;

}
