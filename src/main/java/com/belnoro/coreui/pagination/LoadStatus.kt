/*
 * Private enum naming four load outcomes: success, completed, failure, busy.
 */
package com.belnoro.coreui.pagination

private enum class LoadStatus {
    SUCCESS, COMPLETED, FAILURE, BUSY
}
