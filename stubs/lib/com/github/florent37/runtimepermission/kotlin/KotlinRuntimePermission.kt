// Stand-in for the runtime-permission library's Kotlin API (com.github.florent37:runtime-permission-kotlin, not served): asks through a headless fragment.
package com.github.florent37.runtimepermission.kotlin

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.florent37.runtimepermission.PermissionResult

class KotlinRuntimePermission internal constructor(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val permissions: Array<out String>,
    private val acceptedBlock: (PermissionResult) -> Unit
) {
    private var declinedBlock: (PermissionResult) -> Unit = {}

    fun onDeclined(block: (PermissionResult) -> Unit): KotlinRuntimePermission {
        declinedBlock = block
        return this
    }

    internal fun ask() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            // Posted, so a declined block set right after askPermission is in place first.
            Handler(Looper.getMainLooper()).post { deliver(permissions.toList(), emptyList()) }
            return
        }
        val request = PermissionFragment()
        request.onAnswer = { granted, denied -> deliver(granted, denied) }
        request.toAsk = permissions.toList().toTypedArray()
        fragmentManager.beginTransaction().add(request, TAG).commitNowAllowingStateLoss()
    }

    private fun deliver(accepted: List<String>, denied: List<String>) {
        val result = PermissionResult(accepted, denied)
        // Every refused permission, including one the user refused for good, reaches the declined
        // block with the rest in this stub, unlike the library, which reports those refused for
        // good separately as forever denied.
        if (denied.isEmpty()) acceptedBlock(result) else declinedBlock(result)
    }

    class PermissionFragment : Fragment() {
        internal var toAsk: Array<String> = emptyArray()
        internal var onAnswer: ((List<String>, List<String>) -> Unit)? = null

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (onAnswer == null) {
                // Recreated by the system without its caller: nothing is waiting for the answer.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            requestPermissions(toAsk, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            permissions.forEachIndexed { i, permission ->
                if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(permission) else denied.add(permission)
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onAnswer?.invoke(granted, denied)
        }
    }

    private companion object {
        const val TAG = "runtime-permission-request"
        const val REQUEST_CODE = 23
    }
}

fun FragmentActivity.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): KotlinRuntimePermission =
    KotlinRuntimePermission(this, supportFragmentManager, permissions, acceptedblock).also { it.ask() }

fun Fragment.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): KotlinRuntimePermission =
    KotlinRuntimePermission(requireActivity(), childFragmentManager, permissions, acceptedblock).also { it.ask() }
