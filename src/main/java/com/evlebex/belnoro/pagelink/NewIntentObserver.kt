/*
 * Lifecycle observer that copies the activity's current intent into compose state on every resume,
 * so composables reading that state see whatever intent the activity holds at that moment.
 */
package com.evlebex.belnoro.pagelink

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Activity onResume 時取得當前 intent 並把它交給 compose 處理
 */
internal class NewIntentObserver(
    private val intentState: MutableState<Intent?>,
    private val activity: ComponentActivity
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        intentState.value = activity.intent
    }
}
