package com.belnoro.coreui.auth.factory

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.auth.facebook.FacebookAuthSecret
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.service.authentication.AuthService.AuthProvider
import com.belnoro.coreui.CoreUiResources
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.gson.Gson
import android.os.Bundle
import org.json.JSONObject

internal class SocialLinkDialog(
    var fragmentManager: FragmentManager,
    val provider: AuthProvider?
) : FacebookRepository {

    /**
     * Looked up on each use, when login() runs, so the fragment is not added until a login actually
     * starts, and is added to the fragment manager set last.
     */
    private val fragment: FacebookFakeFragment get() = getOrCreateFragment(fragmentManager)
    private val loginManager: LoginManager by lazy { LoginManager.getInstance() }

    private val errorLiveData = MutableLiveData<Exception>()

    val authService = ComponentHolder.appComponent.authService

    val resourceProvider = ComponentHolder.appComponent.secureStorage

    private val gson: Gson = ComponentHolder.appComponent.gson

    private val profileLiveData = SingleEventLiveData<JSONObject>()

    /**
     * Looking the fragment up by tag reuses the one already attached, so repeated logins don't add
     * duplicates.
     */
    private fun getOrCreateFragment(fragmentManager: FragmentManager): FacebookFakeFragment {
        return (fragmentManager.findFragmentByTag("Facebook Fake Fragment") as FacebookFakeFragment?)
            ?: FacebookFakeFragment().also { fragment ->
                fragmentManager
                    .beginTransaction()
                    .add(fragment, "Facebook Fake Fragment")
                    .commit()
                // The add must finish now because logInWithReadPermissions uses the fragment
                // straight after.
                fragmentManager.executePendingTransactions()
            }
    }

    /**
     * Asks for the wider profile fields used for tracking. A null response emits nothing, so no
     * login event follows.
     */
    private fun requestProfile(loginResult: LoginResult) {
        val request =
            GraphRequest.newMeRequest(loginResult.accessToken) { me: JSONObject?, _: GraphResponse? ->
                if (me != null) {
                    profileLiveData.value = me
                }
            }
        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,first_name,last_name,email,birthday,gender,friends,likes"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    override fun createCredential(token: String): AuthCredential {
        return FacebookAuthProvider.getCredential(token)
    }

    override fun login() {
        // Logging out first discards any cached Facebook session, so each login starts a new
        // authorization.
        loginManager.logOut()
        loginManager.registerCallback(
            fragment.callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {

                    // Two Graph requests run in parallel. This one feeds profile(), and the one
                    // below supplies the email used for authentication.
                    requestProfile(loginResult)

                    val request: GraphRequest = GraphRequest.newMeRequest(
                        loginResult.accessToken
                    ) { me: JSONObject?, _ ->
                        val credential = loginResult.accessToken.token.let {
                            createCredential(
                                it
                            )
                        }
                        if (me != null) {
                            me.optString("email")?.also { email ->
                                val secret =
                                    FacebookAuthSecret(credential, loginResult.accessToken.token, email)

                                // LINK_FACEBOOK signs in with the credential only.
                                // REGISTER_FACEBOOK signs up. Anything else, including
                                // SIGN_IN_FACEBOOK and a null provider, goes to
                                // signInWithProvider.
                                when (provider) {
                                    AuthProvider.LINK_FACEBOOK -> authService.signInWithCredential(
                                        credential
                                    )
                                    AuthProvider.REGISTER_FACEBOOK -> authService.signUpWithProvider(
                                        secret, provider
                                    )
                                    else -> authService.signInWithProvider(
                                        secret,
                                        provider
                                    )
                                }
                            }
                        }
                    }

                    val parameters = Bundle()
                    parameters.putString("fields", "id,name,email")
                    request.parameters = parameters
                    request.executeAsync()
                }

                // A cancel is reported as an error so the view model clears the loading flag and
                // shows a message.
                override fun onCancel() {
                    errorLiveData.value =
                        Exception(resourceProvider.getString(CoreUiResources.facebook_login_cancelled))
                }

                override fun onError(exception: FacebookException) {
                    errorLiveData.value = exception
                }
            }
        )

        // Asks for public_profile and email; the email is read by the second Graph request.
        loginManager.logInWithReadPermissions(
            fragment, fragment.callbackManager,
            listOf("public_profile", "email")
        )
    }

    override fun errors(): MutableLiveData<Exception> = errorLiveData

    override fun profile() = profileLiveData
}
