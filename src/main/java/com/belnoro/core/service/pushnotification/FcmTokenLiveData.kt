package com.belnoro.core.service.pushnotification

import androidx.lifecycle.k0
import com.google.firebase.messaging.FirebaseMessaging

class FcmTokenLiveData() : k0<String>() {

    override fun j() {
        super.j()
        fetchToken()
    }

    fun fetchToken() {
        // If FirebaseMessaging cannot be obtained, the fetch is skipped without error.
        runCatching { FirebaseMessaging.getInstance() }.getOrNull()?.token?.addOnSuccessListener { o(it) }
    }
}
