/*
 * Onboarding navigation contract; openNextPage defaults to no location answer and isEm true.
 */
package com.belnoro.coreui.navigation

import com.belnoro.core.model.api.Language

interface Navigator {

    fun showLanguageDialog(languages: List<Language>, onLanguageSelected: ((language: Language) -> Unit)?)
    fun openNextPage(locationShared: Boolean? = null, isEm:Boolean=true)
}
