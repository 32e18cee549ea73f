/*
 * Holds two int constants, which javac inlines into each class that reads them.
 */
package com.belnoro.coreui;

public final class ResourceIdsJ {
    public static final int resIdA = 2131623941;
    public static final int resIdB = 2131623952;
}
