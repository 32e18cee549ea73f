/*
 * Reports the view's text after each change through a text watcher, and removes that same watcher
 * in the owner's onDestroy so the view stops calling onText once the owner is gone; the owner is
 * returned for chaining.
 */
package flow.lifecycle.binding.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands every text change of the view to onText until this owner is destroyed.
 */
fun LifecycleOwner.bindText(view: TextView, onText: (String) -> Unit): LifecycleOwner {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // A null Editable arrives as an empty string.
        override fun afterTextChanged(s: Editable?) = onText(s?.toString().orEmpty())
    }
    view.addTextChangedListener(watcher)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = view.removeTextChangedListener(watcher)
    })
    return this
}
