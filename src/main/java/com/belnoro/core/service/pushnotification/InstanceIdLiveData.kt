/*
 * LiveData that requests the Firebase installation id whenever it gains an active observer and
 * publishes it on success; if getInstance throws, nothing is emitted.
 */
package com.belnoro.core.service.pushnotification

import androidx.lifecycle.MutableLiveData
import com.google.firebase.installations.FirebaseInstallations

class InstanceIdLiveData() : MutableLiveData<String>() {

    override fun onActive() {
        super.onActive()
        fetchInstanceId()
    }

    fun fetchInstanceId() {
        runCatching { FirebaseInstallations.getInstance() }.getOrNull()?.id?.addOnSuccessListener { setValue(it) }
    }
}
