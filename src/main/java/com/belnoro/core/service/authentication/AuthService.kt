/*
 * Contract for authentication by Facebook secret, Firebase credential, phone OTP or email, along
 * with token retrieval, token refresh, locale and logout. Each sign-in or sign-up returns LiveData
 * pairing a string with the AuthAction that produced it. Failures arrive separately on errors,
 * paired with the failing action.
 */
package com.belnoro.core.service.authentication

import androidx.lifecycle.LiveData
import com.belnoro.core.auth.facebook.FacebookAuthSecret
import com.google.firebase.auth.AuthCredential
import kotlinx.coroutines.flow.Flow

interface AuthService {
    /**
     * Sign-in and register variants share a label, so the label alone cannot tell them apart.
     */
    enum class AuthProvider(val label: String) {
        SIGN_IN_FACEBOOK("Facebook"),
        SIGN_IN_EMAIL("Email"),
        REGISTER_FACEBOOK("Facebook"),
        REGISTER_EMAIL("Email"),
        LINK_FACEBOOK("Link Facebook")
    }

    enum class AuthAction {
        SIGNIN, SIGNOUT, SIGNUP, SIGNIN_FB, SIGNUP_FB, REFRESH_TOKEN, LINK_FACEBOOK
    }

    val providerChanges: LiveData<AuthProvider?>

    val lastProvider: LiveData<AuthProvider?>

    val signedInLive: LiveData<Boolean>

    val signedInFlow: Flow<Boolean>

    val accessToken:String?

    val errors: LiveData<Pair<Exception?, AuthAction>>

    val providerState:LiveData<FacebookAuthSecret?>

    fun reset()
    fun getToken(forceRefresh: Boolean? = false, callback: ((success: Boolean) -> Unit)? = null): LiveData<Pair<String?, AuthAction>>

    /**
     * Reads only the current value, so this is false until signedInLive has emitted true.
     */
    fun isSignedIn() = signedInLive.value == true

    fun signUpWithProvider(credential: FacebookAuthSecret, provider: AuthProvider?): LiveData<Pair<String?, AuthAction>>

    fun signInWithCredential(credential: AuthCredential): LiveData<Pair<String?, AuthAction>>

    fun signInWithProvider(credential: FacebookAuthSecret, provider: AuthProvider?): LiveData<Pair<String?, AuthAction>>

    fun signInWithPhone(countryCode: String?, phoneNumber: String, otp: String): LiveData<Pair<String?, AuthAction>>

    fun signInWithEmail(email: String, password: String): LiveData<Pair<String?, AuthAction>>

    fun refreshToken(callback: ((success: Boolean) -> Unit)? = null)
    
    fun setLocale(locale: String)

    fun logout()

    fun clearSession()
}
