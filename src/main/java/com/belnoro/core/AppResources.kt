/*
 * Collects string resource ids from R in one object, so core code reads them as AppResources
 * fields; each value is an Int id that becomes text only when a Context or view resolves it. The
 * four status strings pair by name with the status colours in ColorRes.
 */
package com.belnoro.core

/**
 * The string resources that core code names through this holder instead of R.
 */
object AppResources {
    val statusAttended = R.string.coreui_reservation_attended
    val statusCancelled = R.string.coreui_reservation_cancelled
    val statusUpcoming = R.string.coreui_reservation_upcoming
    val statusNoShow = R.string.coreui_reservation_no_show
    val GENERIC_ERROR = R.string.generic_error
    /**
     * CHANNEL_NAME and notificationChannelName point at two different resources, not one id under
     * two names.
     */
    val CHANNEL_NAME = R.string.channel_name
    val notificationChannelName = R.string.notification_channel_name
    val appsFlyerDevKey = R.string.apps_flyer_dev_key
    val confirmation_code_format = R.string.confirmation_code_format
    val reservation_time_and_discount = R.string.reservation_time_and_discount
    val now = R.string.now
    val emailRequired = R.string.email_required
    val emailInvalid = R.string.email_invalid
    val passwordTooShort = R.string.password_too_short
    val passwordTooLong = R.string.password_too_long
    val passwordsDoNotMatch = R.string.passwords_do_not_match
    /**
     * The ids from here to errorWrongPassword each name one sign-in or account failure, one
     * message per case.
     */
    val errorAccountExistsWithDifferentCredential = R.string.error_account_exists_with_different_credential
    val errorCredentialAlreadyInUse = R.string.error_credential_already_in_use
    val errorCustomTokenMismatch = R.string.error_custom_token_mismatch
    val errorEmailAlreadyInUse = R.string.error_email_already_in_use
    val errorFbAlreadyRegistered = R.string.error_fb_already_registered
    val errorInvalidCredential = R.string.error_invalid_credential
    val errorInvalidCustomToken = R.string.error_invalid_custom_token
    val errorInvalidEmail = R.string.error_invalid_email
    val errorInvalidUserToken = R.string.error_invalid_user_token
    val errorOperationNotAllowed = R.string.error_operation_not_allowed
    val errorRequiresRecentLogin = R.string.error_requires_recent_login
    val errorUserDisabled = R.string.error_user_disabled
    val errorUserMismatch = R.string.error_user_mismatch
    val errorUserNotFound = R.string.error_user_not_found
    val errorUserTokenExpired = R.string.error_user_token_expired
    val errorWeakPassword = R.string.error_weak_password
    val errorWrongPassword = R.string.error_wrong_password
    /**
     * Like GENERIC_ERROR and CHANNEL_NAME, these keep upper-case names, and callers use them
     * exactly as spelled.
     */
    val UPDATE_DOWNLOADED = R.string.update_downloaded
    val RESTART = R.string.restart
}
