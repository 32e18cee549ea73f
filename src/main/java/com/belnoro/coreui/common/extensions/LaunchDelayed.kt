package com.belnoro.coreui.common.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [block] on the view model's scope after [delayMillis]; it is dropped if the view model is cleared first. */
fun ViewModel.launchDelayed(delayMillis: Long, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch {
        delay(delayMillis)
        block()
    }
