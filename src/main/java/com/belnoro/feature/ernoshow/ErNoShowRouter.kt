/*
 * The no-show screen uses this navigation target to open a home section.
 */
package com.belnoro.feature.ernoshow

import com.belnoro.feature.home.HomeBottomSection

interface ErNoShowRouter {

  fun openHomeSection(bottomSection: HomeBottomSection)
}
