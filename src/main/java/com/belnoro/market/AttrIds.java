package com.belnoro.market;

/**
 * These are compile-time constants that other classes inline, so changing them needs a full
 * rebuild.
 */
public final class AttrIds {
    /** The My Deals list's layout animation. */
    public static final int firstAttr = com.belnoro.market.R.anim.layout_animation_slide_up;
    public static final int secondAttr = 2130772005;
    public static final int shakeError = com.belnoro.market.R.anim.shake_error;
}
