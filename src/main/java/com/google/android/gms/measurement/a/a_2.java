/*
 * Exposes a facade over a w2 instance. Each public method passes its arguments straight to one
 * delegate method and returns that method's result unchanged, so any checks on the arguments are
 * left to w2.
 */
package com.google.android.gms.measurement.a;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.w2;
import com.google.android.gms.measurement.internal.z5;

import java.util.List;
import java.util.Map;

/**
 * Thin wrapper that forwards every call to the underlying measurement service.
 */
public class a_2 {
    /**
     * The only state. It is set once in the constructor and shared by every call.
     */
    private final w2 a;

	public a_2(w2 delegate) {
        this.a = delegate;
    }

    /**
     * Listener type accepted by f. It adds nothing to z5, so any a_3 can be passed to the delegate
     * as a z5.
     */
    public interface a_3 extends z5 {

    }

	public final void i(boolean flag) {
        a.f(flag);
    }

    public void e(@NonNull String first, @NonNull String second, @NonNull Bundle bundle) {
        a.x(first, second, bundle);
    }

    public void g(@NonNull Bundle bundle) {
        a.z(bundle);
    }

    public void a(@NonNull String first, String second, Bundle bundle) {
        a.A(first, second, bundle);
    }

    public int c(@NonNull String first) {
        return a.d(first);
    }

    public void h(@NonNull String first, @NonNull String second, @NonNull Object value) {
        // Unlike the other forwards, this adds a fixed true as a fourth argument to the delegate
        // call.
        a.y(first, second, value, true);
    }

    @NonNull
    public Map<String, Object> d(String first, String second, boolean flag) {
        return a.b(first, second, flag);
    }

    @NonNull
    public List<Bundle> b(String first, String second) {
        return a.B(first, second);
    }

    public void f(@NonNull a_2.a_3 listener) {
        a.v(listener);
    }

}
