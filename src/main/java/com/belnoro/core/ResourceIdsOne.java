package com.belnoro.core;

/**
 * Resource IDs of the core module.
 */
public final class ResourceIdsOne {

    /**
     * These are compile-time constants, so callers inline them and need recompiling when the
     * values change.
     */
    public static final int firstResourceId = 2131755009;

    public static final int secondResourceId = 2131755010;

}
