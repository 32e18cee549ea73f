/*
 * Describes a login source. login starts it, errors and profiles arrive as LiveData, and tokens
 * are turned into Firebase AuthCredentials.
 */
package com.belnoro.coreui.auth.factory

import androidx.lifecycle.LiveData
import com.google.firebase.auth.AuthCredential
import org.json.JSONObject

interface FacebookRepository {

    fun login()

    fun errors(): LiveData<Exception>

    fun createCredential(token: String): AuthCredential

    fun profile(): LiveData<JSONObject>
}
