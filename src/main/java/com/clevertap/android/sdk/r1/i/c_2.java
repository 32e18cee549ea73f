/*
 * Runnable whose run() only delegates to the abstract a().
 */
package com.clevertap.android.sdk.r1.i;

public abstract class c_2 implements Runnable {

    @Override
    public void run() {
        a();
    }

    public abstract void a();
}
