package com.belnoro.core.service.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.belnoro.core.AppResources
import com.belnoro.core.feature.password.AuthMethod
import com.belnoro.core.auth.facebook.FacebookAuthSecret
import com.belnoro.core.common.localizeAuthError
import com.belnoro.core.common.mapToBoolean
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.network2.SecurityService
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.authentication.AuthService.AuthAction
import com.belnoro.core.service.authentication.AuthService.AuthProvider
import com.belnoro.core.service.pushnotification.PushNotificationTracker
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.SignInMethodQueryResult
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class AuthServiceImpl(
    private val resService : ResourceProvider,
    private val firebaseService: PushNotificationTracker,
    private val securityService: SecurityService
) : AuthService {
    private val loginResult = MutableLiveData<Pair<String?, AuthAction>>()
    private val errorResult = MutableLiveData<Pair<Exception?, AuthAction>>()
    private val signInStepResult = MutableLiveData<AuthProvider?>()
    private val registerStepResult = MutableLiveData<AuthProvider?>()
    private val facebookCredentialResult = MutableLiveData<FacebookAuthSecret?>()
    private val firebaseAuth = FirebaseAuth.getInstance()


    override var accessToken: String? = null
    init {
        // A token is published on start only when Firebase still holds a user from an earlier
        // session. With no user, loginResult stays unset.
        refreshToken()
    }


    override val providerState: LiveData<FacebookAuthSecret?>
        get() = facebookCredentialResult

    override val signedInLive: LiveData<Boolean> =
            loginResult.mapToBoolean { it.first != null }.onBeforeValue { }

    // Emits false up front while no login result has been set yet.
    override val signedInFlow: Flow<Boolean> = loginResult.asFlow()
            .map { it.first != null }
            .onStart {
                if (loginResult.value == null) {
                    emit(false)
                }
            }
            .distinctUntilChanged()

    override val providerChanges: LiveData<AuthProvider?> = registerStepResult

    override val lastProvider: LiveData<AuthProvider?> = signInStepResult

    override fun getToken(forceRefresh: Boolean?,
                          callback: ((Boolean) -> Unit)?): LiveData<Pair<String?, AuthAction>> {
        val value = loginResult.value
        // A refresh happens only when a token is already held and forceRefresh is true; the
        // callback then gets the refresh outcome later. Otherwise the callback gets true at once,
        // even when signed out.
        if (value?.first != null && forceRefresh == true) {
            refreshToken(callback)
            return loginResult
        }
        callback?.invoke(true)
        return loginResult
    }

    override val errors: MutableLiveData<Pair<Exception?, AuthAction>>
        get() = errorResult

    override fun signInWithPhone(user: String?, email: String, pass : String): LiveData<Pair<String?, AuthAction>>{
        securityService.verifyRealUser(onSuccess = {
            accessToken = it
            createEmailAccount(user, email, pass)
        }, onFail = {
            errorResult.value =
                    toErrorResult(NotSignedInException, AuthAction.SIGNUP)
        })
        return loginResult
    }


    override fun signInWithCredential(credential: AuthCredential) : LiveData<Pair<String?, AuthAction>> {
        firebaseAuth.currentUser?.linkWithCredential(credential)
                ?.continueWithTask { linkTask ->
                    linkTask.addOnFailureListener {
                        errorResult.value = toErrorResult(it, AuthAction.LINK_FACEBOOK)
                        errorResult.value = null to AuthAction.LINK_FACEBOOK
                        FirebaseCrashlytics.getInstance().log(it.message ?: "exception")
                    }
                    // The fresh token is fetched even when linking failed, so a link failure can
                    // post both an error and a LINK_FACEBOOK token.
                    firebaseAuth.currentUser?.getIdToken(true)
                }
                ?.addOnCompleteListener {
                    handleTaskResult(it, AuthAction.LINK_FACEBOOK)
                }
        return loginResult
    }


    override fun signInWithEmail(email: String, password: String): LiveData<Pair<String?, AuthAction>> {
        // If sign-in fails, getResult throws inside the continuation and the chained task fails,
        // so onEmailSignIn still receives a failed task.
        firebaseAuth.signInWithEmailAndPassword(email, password)
                .continueWithTask { task ->
                    task
                            .getResult()
                            ?.getUser()
                            ?.getIdToken(true)
                }
                .addOnCompleteListener(::onEmailSignIn)
        return loginResult
    }


    override fun signInWithProvider(facebookCredential: FacebookAuthSecret, provider: AuthProvider?): LiveData<Pair<String?, AuthAction>> {
        securityService.verifyRealUser(onSuccess = {
            accessToken = it
            checkFacebookEmail(facebookCredential, provider)
        }, onFail = {
            errorResult.value =
                    toErrorResult(NotSignedInException, AuthAction.SIGNUP_FB)
        })
        return loginResult
    }


    override fun signUpWithProvider(facebookCredential: FacebookAuthSecret, provider: AuthProvider?): LiveData<Pair<String?, AuthAction>> {
        firebaseAuth.signInWithCredential(facebookCredential.credential)
                .continueWithTask { task ->
                    task.getResult()?.getUser()?.getIdToken(true)
                }
                .addOnCompleteListener { task ->
                    onFacebookSignIn(provider, facebookCredential, task)
                }
        return loginResult
    }

    override fun refreshToken(callback: ((Boolean) -> Unit)?) {
        firebaseAuth.currentUser?.getIdToken(true)
            ?.addOnCompleteListener {
                onRefreshTokenResult(callback, it)
            }
    }

    override fun clearSession() {
        // loginResult is left untouched, so the signed-in state survives clearing the session.
        signInStepResult.value = null
        registerStepResult.value = null
        facebookCredentialResult.value = null
        errorResult.value = null
    }

    override fun reset() {
        firebaseAuth.currentUser?.unlink(AuthMethod.FACEBOOK.providerId)
                ?.continueWithTask {
                    // The unlink result is ignored. The token is refreshed whether or not the
                    // unlink succeeded, and the outcome is reported as REFRESH_TOKEN.
                    refreshIdToken(it)
                }
                ?.addOnCompleteListener {
                    onRefreshIdToken(it)
                }
    }

    override fun setLocale(customToken : String) {
        firebaseAuth.signInWithCustomToken(customToken)
                .continueWithTask {
                    it.getResult()?.getUser()?.getIdToken(true)
                }
                .addOnCompleteListener {
                    onCustomTokenSignIn(it)
                }
    }

    override fun logout() {
        firebaseAuth.signOut()
        // Pairing a null token with SIGNOUT makes signed-in observers report false.
        loginResult.value = null to AuthAction.SIGNOUT
    }

    private fun createEmailAccount(name: String?, email: String, pass: String) {
        firebaseAuth
                .createUserWithEmailAndPassword(email, pass)
                .continueWithTask { task ->
                    task.getResult()?.getUser()?.getIdToken(true)
                }
                .addOnCompleteListener {
                    onEmailAccountCreated(name, it)
                }
    }

    private fun onEmailAccountCreated(name: String?, task: Task<*>) {
        // A null or empty name skips the profile update. Otherwise the update's own result is
        // ignored, and sign-up is reported from the account-creation task once the update
        // completes.
        if (task.isSuccessful && !name.isNullOrEmpty()) {
            updateDisplayName(name) {
                handleAuthTask(task, AuthAction.SIGNUP, AuthProvider.REGISTER_EMAIL)
            }
        } else {
            handleAuthTask(task, AuthAction.SIGNUP, AuthProvider.REGISTER_EMAIL)
        }
    }

    private fun refreshIdToken(task: Task<*>): Task<GetTokenResult>?
            = firebaseAuth.currentUser?.getIdToken(true)


    private fun onRefreshIdToken(task: Task<*>) = handleTaskResult(task, AuthAction.REFRESH_TOKEN)


    private fun toErrorResult(exception: Exception?, authAction: AuthAction): Pair<Exception?, AuthAction> {
        exception?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
        val message = when (exception) {
            is FirebaseAuthException -> exception.localizeAuthError(resService)
            is NotSignedInException -> resService.getString(AppResources.GENERIC_ERROR)
            else -> exception?.message
        }
        // An Exception is always returned, even for null input, in which case its message is null.
        return Exception(message) to authAction
    }

    private fun updateStepResult(provider: AuthProvider?) {
        when (provider) {
            AuthProvider.SIGN_IN_EMAIL, AuthProvider.SIGN_IN_FACEBOOK -> {
                signInStepResult.value = provider
                firebaseService.reset()
            }
            AuthProvider.REGISTER_EMAIL, AuthProvider.REGISTER_FACEBOOK -> {
                registerStepResult.value = provider
                firebaseService.reset()
            }
            else -> {
                signInStepResult.value = provider
            }
        }
    }

    private fun handleFacebookError(exception: Exception?, facebookCredential: FacebookAuthSecret?): Boolean {
        exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        val code = (exception as? FirebaseAuthException)?.errorCode
        // A null or non-Firebase exception maps to an empty code and falls through to false.
        when (code ?: "") {
            "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" -> {
                if (facebookCredential != null) {
                    facebookCredentialResult.value = facebookCredential
                }
                return true
            }
            "ERROR_FB_ALREADY_REGISTERED" -> {
                if (facebookCredential != null) {
                    // dont handle the error here
                    signUpWithProvider(facebookCredential, AuthProvider.SIGN_IN_FACEBOOK)
                }
                // The retry reports through its own listener, and returning false lets
                // handleAuthTask still post the original error.
                return false
            }
        }
        return false
    }

    private fun handleTaskResult(task: Task<*>, authAction: AuthAction) {
        if (task.isSuccessful) {
            loginResult.value =
                    (task.getResult() as GetTokenResult?)?.getToken() to authAction
            // Success starts a second token fetch, so loginResult emits twice: first with
            // authAction, then with REFRESH_TOKEN.
            refreshToken()
        } else {
            errorResult.value = toErrorResult(task.getException(), authAction)
            // Setting the error and clearing it straight away gives the error once to observers
            // active now, while anyone who observes later gets null instead of a stale error.
            errorResult.value = null to authAction
            FirebaseCrashlytics.getInstance().log(task.getException()?.message ?: "exception")
        }
    }

    private fun onRefreshTokenResult(function: ((Boolean) -> Unit)?, task: Task<GetTokenResult>) {
        handleAuthTask(task, AuthAction.REFRESH_TOKEN)
        function?.invoke(task.isSuccessful)
    }

    private fun handleAuthTask(
            task: Task<*>,
            authAction: AuthAction,
            provider: AuthProvider? = null,
            facebookCredential: FacebookAuthSecret? = null
    ) {
        if (task.isSuccessful) {
            val token = (task.getResult() as GetTokenResult?)?.getToken()
            loginResult.value = token to authAction
            updateStepResult(provider)
        } else {
            // A true result means the credential went to facebookCredentialResult for linking, so
            // no error message is posted.
            if (!handleFacebookError(task.getException(), facebookCredential)) {
                errorResult.value = toErrorResult(task.getException(), authAction)
            }
            // This runs on both error paths, so the error is cleared even when handleFacebookError
            // took the account-exists branch and posted nothing.
            errorResult.value = null to authAction
            FirebaseCrashlytics.getInstance().log(task.getException()?.message ?: "exception")
        }
    }

    private fun onEmailSignIn(it: Task<GetTokenResult>) {
        handleAuthTask(it, AuthAction.SIGNIN, AuthProvider.SIGN_IN_EMAIL)
    }

    private fun onCustomTokenSignIn(it: Task<GetTokenResult>) {
        handleAuthTask(it, AuthAction.SIGNIN)
    }

    private fun checkFacebookEmail(facebookCredential: FacebookAuthSecret, provider: AuthProvider?) {
        // Surrounding whitespace is trimmed from the email before the sign-in method lookup.
        firebaseAuth.fetchSignInMethodsForEmail(facebookCredential.email.trim())
                .addOnCompleteListener { task ->
                    onFacebookSignInMethods(facebookCredential, provider, task)
                }
    }

    private fun onFacebookSignInMethods(facebookCredential: FacebookAuthSecret, provider: AuthProvider?, task: Task<*>) {
        if (task.isSuccessful) {
            val methods = (task.getResult() as SignInMethodQueryResult).signInMethods
            if (methods != null) {
                // An email already tied to Facebook takes the sign-in path and is reported as
                // SIGNIN_FB. Otherwise the credential signs in and is reported as SIGNUP_FB with
                // the caller's provider.
                if (methods.contains(FacebookAuthProvider.PROVIDER_ID)) {
                    handleFacebookError(FirebaseAuthException("ERROR_FB_ALREADY_REGISTERED", "user already registered"), facebookCredential)
                } else {
                    firebaseAuth.signInWithCredential(facebookCredential.credential)
                            .continueWithTask { task2 -> task2.getResult()?.getUser()?.getIdToken(true) }
                            .addOnCompleteListener { task2 -> onFacebookSignUp(provider, facebookCredential, task2) }
                }
            }
        }
    }

    private fun onFacebookSignUp(provider: AuthProvider?, facebookCredential: FacebookAuthSecret, task: Task<GetTokenResult>) {
        handleAuthTask(task, AuthAction.SIGNUP_FB, provider, facebookCredential)
    }

    private fun onFacebookSignIn(provider: AuthProvider?, facebookCredential: FacebookAuthSecret, task: Task<GetTokenResult>) {
        handleAuthTask(task, AuthAction.SIGNIN_FB, provider, facebookCredential)
    }

    private fun updateDisplayName(name: String?,callback: (Task<Void>) -> Unit){
        val userProfileChange = UserProfileChangeRequest.Builder()
            .setDisplayName(name)
            .build()
        firebaseAuth.currentUser?.updateProfile(userProfileChange)
            ?.addOnCompleteListener {
                callback.invoke(it)
            }
    }
}
