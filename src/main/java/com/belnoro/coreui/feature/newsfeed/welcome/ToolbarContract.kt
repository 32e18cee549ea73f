/*
 * Declares an empty interface that the welcome toolbar binder implements.
 */
package com.belnoro.coreui.feature.newsfeed.welcome

interface ToolbarContract
