/*
 * Hosts the activated-deal screen. onCreate injects the binder through the market component, and
 * onStart passes the activity to the binder as lifecycle owner so it can observe view-model state.
 * Back press and every options-menu selection go through binder.onExit, which opens home. Callers
 * launch the screen with start, which puts the transaction id into the intent.
 */
package com.belnoro.market.feature.activateddeal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.market.ColorIds
import com.belnoro.market.di.MarketComponentLocator
import javax.inject.Inject

class ActivatedDealActivity : AppCompatActivity(), ScreenNameProvider {

    @Inject
    lateinit var binder: ActivatedDealBinder

    override val screenName: String get() {
        return  "activated-deal"
    }

    override fun onStart() {
        super.onStart()
        binder.bindTo(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        binder.onExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onStart, because binder is lateinit and reading it before injection
        // throws.
        MarketComponentLocator.component
            .activatedDealBuilder
            .activity(this)
            .build()
            .inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(ColorIds.fourthColor, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Runs for any item id, before the default handling.
        binder.onExit()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(activity: Activity, transactionId: Long) {
            val intent = Intent(activity, ActivatedDealActivity::class.java)
            intent.putExtra("com.belnoro.feature.emarket.dealactivated.EXTRA_TRANSACTION_ID", transactionId)
            activity.startActivity(intent)
        }
    }

}
