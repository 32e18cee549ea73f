/*
 * Marker type for the auth screen's view, with no members.
 */
package com.belnoro.coreui.feature.auth.page

interface AuthView
