/*
 * Sets up the order screen on an activity and its data-bound layout. The constructor makes the
 * binding's toolbar the action bar and shows its home and up buttons. It then attaches a
 * MyOrderAdapter to the recycler view and turns off change animations. After that, showItems
 * passes each new list to that adapter.
 */
package com.belnoro.feature.myorder

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belnoro.binding.MyOrderFragmentBinding
import javax.inject.Provider

class MyOrderScreenImpl : MyOrderScreen {
    private val activityProvider: Provider<AppCompatActivity>
    private val viewModel: MyOrderViewModel
    private val adapter: MyOrderAdapter

    constructor(activityProvider: Provider<AppCompatActivity>,
                binding: MyOrderFragmentBinding,
                viewModel: MyOrderViewModel) {

        this.activityProvider = activityProvider
        this.viewModel = viewModel
        adapter = MyOrderAdapter(viewModel, activityProvider)
        val activity = activityProvider.get()
        activity.setSupportActionBar(binding.toolbar)
        // supportActionBar is read after setSupportActionBar, so it refers to the toolbar; the ?.
        // calls do nothing if it is null.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
        }
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {

            // With change animations off, an item updated in place is redrawn without a
            // cross-fade; the as? cast leaves animators that are not SimpleItemAnimator untouched.
            supportsChangeAnimations = false
        }
    }


    override fun showItems(items: List<MyOrderItem>) = adapter.submitList(items)
}
