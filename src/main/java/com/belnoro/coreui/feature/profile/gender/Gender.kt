/*
 * Four selectable genders, whose declaration order the view model uses to index its list of names.
 */
package com.belnoro.coreui.feature.profile.gender

import androidx.annotation.StringRes
import com.belnoro.resources.ThemeIds

enum class Gender(@StringRes val resId: Int) {
    M(ThemeIds.styleDialog),
    F(ThemeIds.styleAppTheme),
    O(ThemeIds.styleFullScreen),
    NS(ThemeIds.styleDialogAlt)
}
