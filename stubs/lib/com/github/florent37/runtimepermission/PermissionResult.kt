// Stand-in for the runtime-permission library (com.github.florent37:runtime-permission, not served): the outcome of one permission request.
package com.github.florent37.runtimepermission

class PermissionResult(
    val accepted: List<String>,
    val denied: List<String>
)
