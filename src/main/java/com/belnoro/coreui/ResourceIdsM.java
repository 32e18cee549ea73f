/*
 * Holds one int constant, which compiles into each reader as a literal value.
 */
package com.belnoro.coreui;

public final class ResourceIdsM {
    public static final int resId = 2131952153;
}
