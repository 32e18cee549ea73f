/*
 * Gives each section row its own lifecycle, which copies the host owner's state between
 * startObserving and stopObserving and otherwise sits at CREATED or earlier; subclasses bind one
 * item at a position.
 */
package com.belnoro.homelayout.sections.base

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.homelayout.HomeSection

abstract class BaseSectionViewHolder<in VO : HomeSection>(
    itemView: View,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    // Mirrors every state change of the owner onto this holder's own lifecycle
    private val observer = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        fun onAny() {
            // Copies the owner's current state rather than the event, so during ON_PAUSE the owner
            // is already STARTED and the holder becomes STARTED.
            lifecycleRegistry.currentState = lifecycleOwner.lifecycle.currentState
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    fun startObserving() {
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    open fun stopObserving() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        // A holder that was already DESTROYED along with its owner stays destroyed.
        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED)
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    abstract fun bind(item: VO, position: Int)
}
