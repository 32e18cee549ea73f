/*
 * LiveData that asks FirebaseMessaging for the current token whenever it gains an active observer
 * and publishes it on success; if getInstance throws, nothing is emitted.
 */
package com.belnoro.core.service.pushnotification

import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging

class FcmTokenLiveData() : MutableLiveData<String>() {

    override fun onActive() {
        super.onActive()
        fetchToken()
    }

    fun fetchToken() {
        runCatching { FirebaseMessaging.getInstance() }.getOrNull()?.token?.addOnSuccessListener { setValue(it) }
    }
}
