/*
 * Holds the last picker result in LiveData; setResult uses setValue, so it must be called on the
 * main thread.
 */
package com.belnoro.feature.simplepicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharePickerValueViewModel : ViewModel() {

    private val result = MutableLiveData<PickerResult>()

    fun setResult(result: PickerResult) {
        this.result.value = result
    }

    fun getResult() = result
}
