/*
 * Turns view clicks into one-shot events: onClick and notifyClick both emit Unit through the
 * single-event LiveData.
 */
package com.belnoro.core.common.event

import android.view.View

open class ClickEvent : SingleEventLiveData<Unit>(), View.OnClickListener {
    override fun onClick(view: View?) {
        notifyClick()
    }

    fun notifyClick() {
        emitUnit()
    }
}
