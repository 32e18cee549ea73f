/*
 * Groups two fixed integer constants with the shake_error animation reference from R.
 */
package com.belnoro.market;

public final class AttrIds {
    public static final int firstAttr = 2130772001;
    public static final int secondAttr = 2130772005;
    public static final int shakeError = R.anim.shake_error;
}
