package com.evlebex.belnoro.repository.inbox

import B2.C0_2
import B2.f1_2

import brand.BrandListBannerCompanion

import category.CategoryListCompanion
import category.CategoryListCreator

import com.evlebex.belnoro.api.InboxService
import com.evlebex.belnoro.repository.logic.apiFlow

import mf.y_2

import pf.i_2
import pf.u0_2

import tf.d_2

/**
 * Holds no inbox data itself; every request goes through inboxService.
 */
class InboxRepositoryImp(val inboxService: InboxService) : InboxRepository {
    // Dispatcher the mark-as-read request flow runs on
    val dispatcher: y_2 = d_2.c
    val config = BrandListBannerCompanion(1)
    val categoryListCreator = CategoryListCreator(0)

    override fun getNotifications(): i_2 {
        // Each call pages through a new source built on the inbox service
        val pagingSource = CategoryListCompanion(categoryListCreator, inboxService)
        return C0_2(f1_2({ pagingSource }, null), config).e
    }

    override fun markNotificationRead(): i_2 {
        // Marks all messages read in one request, so no notification id is passed.
        return u0_2.v(apiFlow { inboxService.markAllMessagesAsRead() }, dispatcher)
    }
}
