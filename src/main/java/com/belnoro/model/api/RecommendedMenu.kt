/*
 * Pairs a list of recommended dishes with a menuDetails text.
 */
package com.belnoro.model.api

data class RecommendedMenu (        val recommendedMenus: List<RecommendedMenuItem>,
                                    val menuDetails: String)
