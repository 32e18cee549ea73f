package com.belnoro.core.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <X, Y> LiveData<X>.mapLiveData(func: (X) -> Y): LiveData<Y> =
    map { func(it) }

fun <X, Y> LiveData<X>.mapValues(func: (X) -> Y): LiveData<Y> =
    map { func(it) }

fun <X, Y> LiveData<X>.switchMapValues(func: (X) -> LiveData<Y>): LiveData<Y> =
    switchMap { func(it) }

fun <X, Y> LiveData<X>.mapNotNullLiveData(func: (X) -> Y): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { newValue ->
        val mapped = func(newValue)
        // Null results are dropped, so the result keeps its previous value.
        if (mapped != null) {
            result.value = mapped
        }
    }
    return result
}

fun <X> LiveData<X>.mergeSameType(stream: LiveData<X>): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) { result.value = it }
    result.addSource(stream) { result.value = it }
    return result
}

fun <T> LiveData<T>.asMutableLiveData(): MutableLiveData<T>? {
    // Returns null when this instance is not a MutableLiveData.
    return this as? MutableLiveData
}

fun <X, Y, Z> LiveData<X>.combineWith(second: LiveData<Y>, combineFunction: (X, Y) -> Z): LiveData<Z> {
    return combineLatestTwo(this, second, combineFunction)
}

fun <T1, T2, R> combineLatestTwo(
    t1: LiveData<T1>,
    t2: LiveData<T2>,
    combine: (T1, T2) -> R
): LiveData<R> {
    return combineAll(arrayOf(t1, t2)) { combine(it[0] as T1, it[1] as T2) }
}

fun <T1, T2, T3, R> combineLatestThree(
    t1: LiveData<T1>,
    t2: LiveData<T2>,
    t3: LiveData<T3>,
    combine: (T1, T2, T3) -> R
): LiveData<R> {
    return combineAll(arrayOf(t1, t2, t3)) { combine(it[0] as T1, it[1] as T2, it[2] as T3) }
}

// Emits only after every source has delivered at least one value.
fun <T> combineAll(
    liveData: Array<out LiveData<*>>,
    combine: (Array<Any?>) -> T
): LiveData<T> {
    val result = MediatorLiveData<T>()
    val sentinel = Any()
    val size = liveData.size
    val values = Array<Any?>(size) { sentinel }
    var remainingUninitialized = size

    liveData.forEachIndexed { i, liveData ->
        result.addSource(liveData) {
            // The sentinel, not null, marks "not yet delivered", so a source whose first value is
            // null still counts. With three sources the counter goes 3→2→1→0; after that, every
            // emission recomputes from the latest value of each.
            if (values[i] === sentinel) remainingUninitialized--
            values[i] = it
            if (remainingUninitialized == 0) {
                // The same values array is handed to combine on every emission, so combine should
                // read it and not keep it.
                result.value = combine(values)
            }
        }
    }

    return result
}

// Computes the combined value in the background and posts it on the main thread.
private fun <X, Y, Z> check(result: MediatorLiveData<Z>, x: X, y: Y, func: (X, Y) -> Z): Job =
    GlobalScope.launch(Dispatchers.Default) {
        val value = func(x, y)
        withContext(Dispatchers.Main) {
            // setValue must run on the main thread, while func itself runs on Dispatchers.Default.
            result.value = value
        }
    }

fun <X, Y, Z> LiveData<X>.zipLatest(stream: LiveData<Y>, func: (X, Y) -> Z): LiveData<Z> {
    val result = MediatorLiveData<Z>()
    var job: Job? = null
    var waitX: X? = null
    var waitY: Y? = null
    result.addSource(this) {
        waitX = it
        // Cancelling the pending job means only the newest pair's result is posted; an older,
        // slower computation is dropped.
        job?.cancel()
        job = check(result, it, waitY as Y, func)
    }
    result.addSource(stream) {
        waitY = it
        job?.cancel()
        job = check(result, waitX as X, it, func)
    }
    return result
}

fun <X, Y, Z> LiveData<X>.zipLiveData(stream: LiveData<Y>, func: (X, Y) -> Z): LiveData<Z> {
    val result = MediatorLiveData<Z>()
    result.addSource(this) {
        // This does not wait for the other source; it reads whatever value the other source
        // currently holds.
        result.value = func(it, stream.value as Y)
    }
    result.addSource(stream) {
        result.value = func(this.value as X, it)
    }
    return result
}

fun <X> LiveData<X>.mapToBoolean(func: (X) -> Boolean): LiveData<Boolean> = mapLiveData(func)

fun <X> LiveData<X>.onEachValue(func: (X) -> Unit): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) {
        // Downstream observers see the value before func runs.
        result.value = it
        func(it)
    }
    return result
}

fun <X> LiveData<X>.onBeforeValue(func: (X) -> Unit): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) {
        // func runs before downstream observers see the value.
        func(it)
        result.value = it
    }
    return result
}

fun <X, Y> LiveData<X>.switchMap2(func: (X) -> LiveData<Y>): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { value ->
        val source = func(value)
        // addSource throws if the same source is already attached with a different observer, so
        // any earlier attachment is removed first.
        result.removeSource(source)
        result.addSource(source) { result.value = it }
    }
    return result
}

fun <X> LiveData<X>.distinctUntilChanged(): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this, object : Observer<X> {
        private var initialized = false
        private var lastValue: X? = null
        override fun onChanged(value: X) {
            val wasInitialized = initialized
            if (!wasInitialized) {
                initialized = true
            }
            // The first value always passes, even if it is null. After that, values are compared
            // with equals.
            if (!wasInitialized || value != lastValue) {
                lastValue = value
                result.value = value
            }
        }
    })
    return result
}

fun <X> LiveData<X>.filterLiveData(func: (X) -> Boolean): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) { value ->
        if (func(value)) {
            result.value = value
        }
    }
    return result
}

fun <X> LiveData<X>.filterNotNull(): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) { value ->
        if (value != null) {
            result.value = value
        }
    }
    return result
}

fun <X, Y> LiveData<X>.mergeAnyTypes(stream: LiveData<Y>): LiveData<Any?> {
    val result = MediatorLiveData<Any?>()
    result.addSource(this) { result.value = it }
    result.addSource(stream) { result.value = it }
    return result
}

fun <X> LiveData<X>.debounceLiveData(duration: Long): LiveData<X> {
    val result = MediatorLiveData<X>()
    var job: Job? = null
    result.addSource(this) {
        // Each new value cancels the pending emit. With duration 300, values at 0 ms and 100 ms
        // post only the second one, at 400 ms.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(duration)
            result.value = it
        }
    }
    return result
}

fun <X> LiveData<X>.filterNonNullBy(func: (X) -> Boolean): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) { value ->
        if (value != null && func(value)) {
            result.value = value
        }
    }
    return result
}

fun <X> LiveData<X>.observeOnceWithOwner(owner: LifecycleOwner, func: (X) -> Unit) {
    observe(owner, object : Observer<X> {
        override fun onChanged(value: X) {
            func(value)
            // Removing the observer here means func sees only the first value delivered.
            removeObserver(this) // Remove the observer after the event has been consumed.
        }
    })
}

fun <X> LiveData<X>.observeOnceForever(func: (X) -> Unit) {
    observeForever(object : Observer<X> {
        override fun onChanged(value: X) {
            func(value)
            removeObserver(this) // Remove the observer after the event has been consumed.
        }
    })
}

fun <M, S> MediatorLiveData<M>.addSourceOnce(source: LiveData<S>, func: (S) -> Unit) {
    // Removing the source first avoids the exception addSource throws when a source is re-added
    // with a new observer.
    removeSource(source)
    addSource(source) {
        func(it)
        removeSource(source)
    }
}
