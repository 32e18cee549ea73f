package com.belnoro.core.network2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] on the view model's scope and sets its result on [target]. */
fun <T> ViewModel.launchCoroutine(target: MutableLiveData<T>, block: suspend CoroutineScope.() -> T): Job =
    viewModelScope.launch {
        target.value = block()
    }
