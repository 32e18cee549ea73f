package com.belnoro.coreui.common.permissions.snackbar

// Does nothing; serves as an empty observer body.
fun ignore() {}
