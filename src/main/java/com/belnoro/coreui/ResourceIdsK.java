/*
 * Holds two int constants; resIdB (2131755043) is exactly one above resIdA (2131755042).
 */
package com.belnoro.coreui;

public final class ResourceIdsK {
    public static final int resIdA = 2131755042;
    public static final int resIdB = 2131755043;
}
