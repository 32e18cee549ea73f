/*
 * Holds a Firebase AuthCredential together with its token and email as one value.
 */
package com.belnoro.core.auth.facebook

import com.google.firebase.auth.AuthCredential

data class FacebookAuthSecret(val credential: AuthCredential, val token: String, val email: String)
