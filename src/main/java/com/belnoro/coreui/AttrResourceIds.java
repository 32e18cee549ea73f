/*
 * Holds two integer constants exposed as attribute resource ids.
 */
package com.belnoro.coreui;

public final class AttrResourceIds {
    public static final int primaryAttrId = 2130772008;
    public static final int accentAttrId = 2130772013;
}
