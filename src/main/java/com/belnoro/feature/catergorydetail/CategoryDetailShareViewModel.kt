/*
 * Holds a loading flag shared across category detail views; resetLoading clears it only when given
 * true.
 */
package com.belnoro.feature.catergorydetail

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class CategoryDetailShareViewModel : ViewModel() {

    fun resetLoading(isEnabled: Boolean) {
        if (isEnabled) loading.set(false)
    }

    val loading: ObservableField<Boolean> = ObservableField(false)
}
