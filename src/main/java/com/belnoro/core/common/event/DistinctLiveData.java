/*
 * Forwards a value to the parent only when it differs from the current one.
 */
package com.belnoro.core.common.event;

public class DistinctLiveData<T> extends SingleEventLiveData<T> {
    @Override
    public void setValue(T value) {
        if (!value.equals(getValue()))
            super.setValue(value);
    }
}
