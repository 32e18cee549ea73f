package com.evlebex.belnoro.repository.inbox

import pf.i_2

interface InboxRepository {
    fun getNotifications(): i_2
    /**
     * Takes no id; InboxRepositoryImp marks every message read.
     */
    fun markNotificationRead(): i_2
}
