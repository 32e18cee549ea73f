/*
 * Adapters that attach scroll behaviour to a RecyclerView: a position listener wrapped in a scroll
 * listener, a plain scroll-listener swap, and a scroll to a bound position. The wrapped listeners
 * live in a map stored as a view tag. A later binding call can then find and remove the scroll
 * listener that belongs to an old position listener.
 */
@file:JvmName("RecyclerViewBindings")

package com.belnoro.coreui.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.ResourceIdsMain
import java.util.IdentityHashMap

@BindingAdapter(value = ["onPositionChanged", "oldPositionChanged"])
fun RecyclerView.bindScrollPositionListener(
    oldListener: OnPositionListener?,
    listener: OnPositionListener?
) {
    val key = ResourceIdsMain.positionListenerMap
    @Suppress("UNCHECKED_CAST")
    var listenerMap = getTag(key) as? MutableMap<OnPositionListener, RecyclerView.OnScrollListener>
    if (listenerMap == null) {
        // An identity map matches listeners by reference, so two distinct listeners that compare
        // equal still get separate entries.
        listenerMap = IdentityHashMap()
        setTag(key, listenerMap)
    }
    if (oldListener != null) {
        listenerMap.remove(oldListener)?.let {
            removeOnScrollListener(it)
        }
    }

    if (listener == null) return

    // Wrap the position listener in a scroll listener
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            val ilm = layoutManager as? LinearLayoutManager
            if (ilm == null) {
                throw UnsupportedOperationException("Must only be used with LinearLayoutManager!")
            }
            val position = ilm.findFirstVisibleItemPosition()
            if (position == -1) return

            // Reports the first visible position plus the number of laid-out children. For
            // example, a first visible item of 10 with 6 children gives 16. A layout manager other
            // than LinearLayoutManager throws above, and -1 (no visible item) reports nothing.
            listener.onPositionChanged(position + ilm.childCount)
        }
    }
    listenerMap[listener] = scrollListener
    addOnScrollListener(scrollListener)
}

/**
 * Swaps the old scroll listener for the new one.
 */
@BindingAdapter(value = ["onScroll", "oldOnScroll"])
fun replaceScrollListener(
    view: RecyclerView,
    oldListener: RecyclerView.OnScrollListener?,
    newListener: RecyclerView.OnScrollListener?
) {
    if (oldListener != null) {
        view.removeOnScrollListener(oldListener)
    }
    if (newListener != null) {
        view.addOnScrollListener(newListener)
    }
}

@BindingAdapter("scrollPosition")
fun RecyclerView.scrollToPosition(position: Int?) {
    // Inside the body the call resolves to RecyclerView's own member, since members win over
    // extensions, so this does not recurse; null is ignored.
    position?.let { scrollToPosition(it) }
}
