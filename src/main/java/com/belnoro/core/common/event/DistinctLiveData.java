package com.belnoro.core.common.event;

public class DistinctLiveData<T> extends SingleEventLiveData<T> {
    @Override
    public void o(T value) {
        // Values equal to what e() returns are dropped; a null value throws NullPointerException
        // here.
        if (!value.equals(e()))
            super.o(value);
    }
}
