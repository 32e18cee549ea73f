/*
 * Holds a single integer resource id as a public constant.
 */
package com.belnoro.coreui;

public final class MiscResourceIds {
    public static final int miscResId = 2131296261;
}
