/*
 * Holds a single style resource id, first, as a fixed int literal.
 */
package com.belnoro.homelayout;

public final class StyleResources {
    public static final int first = 2131886236;
}
