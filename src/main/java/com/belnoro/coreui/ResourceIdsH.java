/*
 * Holds one int constant; javac inlines it into every class that reads it.
 */
package com.belnoro.coreui;

public final class ResourceIdsH {
    public static final int resId = 2131427340;
}
