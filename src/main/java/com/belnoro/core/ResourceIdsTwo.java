package com.belnoro.core;

/**
 * Resource IDs of the core module.
 */
public final class ResourceIdsTwo {

    /**
     * Static final ints are copied into callers when they compile, so changing them needs
     * dependents rebuilt.
     */
    public static final int firstResourceId = 2132148227;

    public static final int secondResourceId = 2132148233;

}
