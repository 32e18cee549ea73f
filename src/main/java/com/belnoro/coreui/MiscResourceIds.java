package com.belnoro.coreui;

/**
 * The font of the phone and text input fields. This is a compile-time constant, so callers inline it and must be rebuilt after a change.
 */
public final class MiscResourceIds {
    public static final int miscResId = R.font.helvetica_neue_normal;
}
