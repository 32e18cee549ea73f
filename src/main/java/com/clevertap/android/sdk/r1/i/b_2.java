/*
 * Runnable that runs the abstract a() with the callback set by b(), holding that callback's
 * monitor the whole time. b() must run first; otherwise run() throws NullPointerException.
 */
package com.clevertap.android.sdk.r1.i;

import com.clevertap.android.sdk.r1.g_2;

public abstract class b_2<T> implements Runnable {
    private g_2<T> a;

    public void b(g_2<T> callback) {
        this.a = callback;
    }

    @Override
    public void run() {
        synchronized (a) {
            a(a);
        }
    }

    public abstract void a(g_2<T> callback);
}
