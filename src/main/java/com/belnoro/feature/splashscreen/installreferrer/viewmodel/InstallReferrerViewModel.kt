package com.belnoro.feature.splashscreen.installreferrer.viewmodel

import android.app.Application
import android.os.RemoteException
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.OK
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Exposes the install referrer string, or an error message when the service cannot be set up, as
 * LiveData.
 */
class InstallReferrerViewModel(application: Application) : AndroidViewModel(application) {

    private val _referrer = MutableLiveData<String>()
    val referrer: LiveData<String> = _referrer

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    /**
     * The returned Job ends once startConnection returns; the referrer arrives later through the
     * listener, so observe referrer and error instead.
     */
    fun fetchInstallReferrer(referrerClient: InstallReferrerClient): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                referrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerServiceDisconnected() {
                        referrerClient.endConnection()
                    }

                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        // Any response code other than OK posts a message to error.
                        when (responseCode) {
                            OK -> {
                                try {
                                    val response: ReferrerDetails? =
                                        referrerClient.installReferrer

                                    // A null ReferrerDetails or referrer posts an empty string, so
                                    // observers still receive a value.
                                    val referrer = response?.installReferrer ?: ""
                                    // postValue, because the listener callback may run off the
                                    // main thread.
                                    _referrer.postValue(referrer)
                                } catch (e: RemoteException) {
                                    e.printStackTrace()
                                    return
                                }
                            }
                            else -> _error.postValue("Install referrer service is temporarily unavailable.")
                        }
                    }
                })
            }
        }
    }
}
