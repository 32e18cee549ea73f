package com.belnoro.core.common

import com.belnoro.core.AppResources
import com.belnoro.core.resources.ResourceProvider
import com.google.firebase.auth.FirebaseAuthException

/**
 * Maps a Firebase auth error code to a localized message, or an empty string for unknown codes.
 */
fun FirebaseAuthException.localizeAuthError(resService: ResourceProvider): String = when (errorCode) {
    "ERROR_EMAIL_ALREADY_IN_USE" -> resService.getString(AppResources.errorEmailAlreadyInUse)
    "ERROR_OPERATION_NOT_ALLOWED" -> resService.getString(AppResources.errorOperationNotAllowed)
    "ERROR_FB_ALREADY_REGISTERED" -> resService.getString(AppResources.errorFbAlreadyRegistered)
    "ERROR_CREDENTIAL_ALREADY_IN_USE" -> resService.getString(AppResources.errorCredentialAlreadyInUse)
    "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" -> resService.getString(AppResources.errorAccountExistsWithDifferentCredential)
    "ERROR_INVALID_CUSTOM_TOKEN" -> resService.getString(AppResources.errorInvalidCustomToken)
    "ERROR_CUSTOM_TOKEN_MISMATCH" -> resService.getString(AppResources.errorCustomTokenMismatch)
    "ERROR_INVALID_CREDENTIAL" -> resService.getString(AppResources.errorInvalidCredential)
    "ERROR_INVALID_EMAIL" -> resService.getString(AppResources.errorInvalidEmail)
    "ERROR_WRONG_PASSWORD" -> resService.getString(AppResources.errorWrongPassword)
    "ERROR_INVALID_USER_TOKEN" -> resService.getString(AppResources.errorInvalidUserToken)
    "ERROR_USER_TOKEN_EXPIRED" -> resService.getString(AppResources.errorUserTokenExpired)
    "ERROR_USER_NOT_FOUND" -> resService.getString(AppResources.errorUserNotFound)
    "ERROR_USER_DISABLED" -> resService.getString(AppResources.errorUserDisabled)
    "ERROR_USER_MISMATCH" -> resService.getString(AppResources.errorUserMismatch)
    "ERROR_REQUIRES_RECENT_LOGIN" -> resService.getString(AppResources.errorRequiresRecentLogin)
    "ERROR_WEAK_PASSWORD" -> resService.getString(AppResources.errorWeakPassword)
    else -> ""
}
