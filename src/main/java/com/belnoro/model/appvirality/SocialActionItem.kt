/*
 * Bundles what is needed to show and perform one share action. appDomain and displayOrder default
 * to null, and the icon is an already loaded Drawable.
 */
package com.belnoro.model.appvirality

import android.graphics.drawable.Drawable

data class SocialActionItem(
        val name: String,
        val message: String,
        val shareTitle: String,
        val shareUrl: String,
        val actionId: String,
        val actionName: String,
        val appDomain: String? = null,
        val icon: Drawable,
        val imageUrl: String,
        val displayOrder: Int? = null
)
