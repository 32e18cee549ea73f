/*
 * Hosts one screen that shows a HereAndNowFragment inside a frame container. The companion
 * newIntent writes source, referral, service and module position as intent extras under fixed
 * keys, and onCreate reads source, service and module position back under the same keys to build
 * the fragment, so the keys in both places must stay in step. Back presses go through a dispatcher
 * callback that switches itself off and dispatches again, so the default back handling takes over.
 */
package com.belnoro.feature.hereandnow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.belnoro.binding.FrameBinding
import com.belnoro.coreui.common.extensions.replaceFragment
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.core.service.experiments.ExperimentVariant

class HereAndNowActivity : BaseAppActivity(), ScreenNameProvider {

    lateinit var binding: FrameBinding
    companion object {
        fun newIntent(
            context: Context,
            source: String?,
            referral: String?,
            modulePosition: Int?,
            service: ServiceType?
        ): Intent {
            val intent = Intent(context, HereAndNowActivity::class.java)
            // Passing a nullable Int selects the Serializable overload, so a null module position
            // is stored as null and read back in onCreate as the default 0.
            intent.putExtra(
                "ARG_SOURCE", source)
            intent.putExtra(
                "ARG_REFERRAL", referral)
            intent.putExtra(
                "ARG_SERVICE", service)
            intent.putExtra(
                "ARG_MODULE_POSITION", modulePosition)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent?.getStringExtra("ARG_SOURCE")

        // Registered before the fragment is added; the callback is enabled from the start.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disable this callback so the dispatcher falls back to the default back handling
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })

        // The service arrives as a Serializable extra, and the safe cast turns an absent or
        // differently typed value into null, which is passed on to the fragment unchanged.
        val serviceTypeArg = intent.getSerializableExtra("ARG_SERVICE")
        val serviceType = (serviceTypeArg as? ServiceType)

        // The fragment is always created with experiment variant B, whatever the caller supplied.
        supportFragmentManager.replaceFragment(
            binding.frameContainer.id,
            HereAndNowFragment.newInstance(
                experiment = ExperimentVariant.B,
                source = source,
                modulePosition = intent?.getIntExtra("ARG_MODULE_POSITION", 0),
                service = serviceType
            )
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override val screenName: String = "here-and-now"
}
