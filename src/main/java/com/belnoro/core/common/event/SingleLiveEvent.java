package com.belnoro.core.common.event;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each observe call gets its own pending flag, and o raises all of them, so every registration can
 * receive each value once.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private List<AtomicBoolean> observers = new ArrayList<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // Starts false, so a value set before this registration is not delivered to it.
        AtomicBoolean pending = new AtomicBoolean(false);
        observers.add(pending);

        // Only a warning; the observer is still registered.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Forward a value only once per update, and only if one was set after registering
        super.observe(owner, value -> {
            // Clearing the flag here caps delivery at one per o call, even if the wrapper fires
            // again for the same value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // Flags must be raised before super.o dispatches, or the wrappers would find them still
        // false and drop the value.
        for (AtomicBoolean b:observers) {
            b.set(true);
        }
        super.setValue(value);
    }
}
