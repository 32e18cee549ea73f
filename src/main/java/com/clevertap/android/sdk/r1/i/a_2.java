package com.clevertap.android.sdk.r1.i;

/**
 * Callback interface that accepts boolean results
 */
public interface a_2 {
    /**
     * Receives a boolean outcome; each caller decides what true and false mean.
     */
    void a(boolean result);
}
