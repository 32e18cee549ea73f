/*
 * Tab model: title is a string resource id, and showBubble controls whether bubbleText appears.
 */
package com.belnoro.feature.myactivities

data class MyActivityTab(
  val title: Int,
  val showBubble: Boolean,
  val bubbleText: String
)
