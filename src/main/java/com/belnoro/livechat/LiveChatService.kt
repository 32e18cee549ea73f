/*
 * Contract for chat agent availability and for opening a chat from an activity.
 */
package com.belnoro.livechat

import android.app.Activity
import androidx.lifecycle.LiveData

interface LiveChatService {
    val agentAvailability: LiveData<Boolean>
    fun startChat(activity: Activity, departmentDeeplink: String?)
}
