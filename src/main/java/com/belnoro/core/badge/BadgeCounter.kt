/*
 * Implements BadgeListener, holding a Context and an integer MutableLiveData named count.
 */
package com.belnoro.core.badge

import android.content.Context
import androidx.lifecycle.MutableLiveData

class BadgeCounter(private val context: Context) : BadgeListener {

    private val count = MutableLiveData<Int>()

    override fun reset() {
    }
}
