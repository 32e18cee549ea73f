package com.belnoro.delivery.suggestion.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.di.ComponentHolder
import com.belnoro.delivery.suggestion.di.DaggerSuggestionComponent

class AddressSuggestionsActivity : AppCompatActivity() {

    companion object {
        private const val REQUEST_CODE = 2020
        private const val RESULT_KEY = "address_suggestions_result"

        fun getResultKey(): String = RESULT_KEY

        fun getRequestCode(): Int = REQUEST_CODE

        /**
         * Opened for a result. The caller matches getRequestCode() and reads the extra stored
         * under getResultKey().
         */
        fun start(activity: AppCompatActivity) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    AddressSuggestionsActivity::class.java
                ),
                getRequestCode()
            )
        }
    }

    /**
     * Set only by inject() in onCreate. Reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: AddressSuggestionsBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before binding.bindTo() below, or the lateinit binding is not yet
        // set.
        DaggerSuggestionComponent.builder()
            .activity(this)
            .core(ComponentHolder.appComponent)
            .build()
            .inject(this)

        binding.bindTo(this)

        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(
                true
                    ) {
                override fun handleOnBackPressed() {
                    // Disable this callback so the dispatcher falls back to the default back handling
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

}
