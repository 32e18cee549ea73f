/*
 * Connects the message section of the contact form to a MessageViewModel taken from the activity's
 * ViewModelStore. The view model is seeded with topic, reference, outlet and source, then set on
 * the binding. A ParentTouchHandler is attached to the input field.
 */
package com.belnoro.coreui.feature.contactus.message

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.binding2.ContactFormBaseBinding
import com.belnoro.coreui.feature.contactus.ContactSubject
import com.belnoro.coreui.feature.contactus.di.ContactUsComponent

class MessageViewBinder constructor(
    activity: AppCompatActivity,
    binding: ContactFormBaseBinding,
    topic: ContactSubject?,
    reference: String?,
    outlet: String?,
    source: String?,
    component: ContactUsComponent
) : LifecycleBinder {

    /**
     * The factory runs only when the activity's store holds no MessageViewModel. Otherwise the
     * instance already stored, for example by ContactUsModule, is reused and reseeded below.
     */
    private val viewModel: MessageViewModel =
        ViewModelProvider(activity, MessageComponentViewModelFactory(component))
            .get(MessageViewModel::class.java)

    init {
        // setTopic runs before reference is assigned, so the topic's helper text and label colour
        // are in place first. The reference setter then fills referenceText and enabled.
        viewModel.setTopic(topic)
        viewModel.reference = reference
        viewModel.outlet = outlet
        viewModel.source = source

        binding.setViewModel(viewModel)
        // The handler is created only for the listener it attaches in its constructor. No
        // reference to it is kept.
        ParentTouchHandler(binding)
    }

    override fun bindTo(owner: LifecycleOwner) {

    }

    class MessageComponentViewModelFactory constructor(private val component: ContactUsComponent) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and returns whatever component.getMessageViewModel() supplies, so it
         * suits MessageViewModel requests only.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            @Suppress("UNCHECKED_CAST")
            return component.getMessageViewModel() as T
        }
    }
}
