package core.flow.lifecycle.binding

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Two-way text binding until this owner is destroyed or the returned job is cancelled: values of
 * the flow fill the field (only when they differ from its text, so the cursor stays put while the
 * user types), and the user's edits go to onTextChanged.
 */
fun LifecycleOwner.bindText(flow: Flow<String>, field: EditText, onTextChanged: (String) -> Unit): Job {
    val watcher = field.doAfterTextChanged { onTextChanged(it?.toString().orEmpty()) }
    return lifecycleScope.launch {
        flow.collect { text ->
            if (field.text?.toString() != text) field.setText(text)
        }
    }.apply { invokeOnCompletion { field.removeTextChangedListener(watcher) } }
}
