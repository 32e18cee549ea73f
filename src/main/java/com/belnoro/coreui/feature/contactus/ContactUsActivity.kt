package com.belnoro.coreui.feature.contactus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.coreui.R
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.coreui.phone.PhoneLoginBinder
import com.belnoro.coreui.binding2.ContactUsBinding
import com.belnoro.coreui.di.ComponentLocator
import com.belnoro.coreui.feature.contactus.di.ContactUsModule
import com.belnoro.coreui.feature.contactus.di.DaggerContactUsComponent
import com.belnoro.coreui.feature.contactus.email.ContactUsEmailBinder
import com.belnoro.coreui.feature.contactus.message.MessageViewBinder
import com.belnoro.coreui.feature.contactus.reason.ContactReasonBinder

class ContactUsActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<ContactUsBinding>(this, R.layout.activity_contact_us)
    // item is null when the screen was opened through start(), so each binder below receives null
    // fields.
    val item = intent.getParcelableExtra<ContactUsItem>(EXTRA_CONTACT_US_TYPE)
    // Every binder below receives this one component.
    val component = DaggerContactUsComponent.builder()
        .activity(this)
        .appComponent(ComponentLocator.instance.component)
        .module(ContactUsModule(this)).build()

    ContactUsEmailBinder(this, binding.layoutContactInformation,item?.requestEmail,component).bindTo(this)
    PhoneLoginBinder(this, binding.layoutContactInformation.phoneComponent,item?.requestPhone,true).bindTo(this)
    MessageViewBinder(this, binding.layoutMessage, item?.type,item?.issueCode,item?.issueName,item?.requestName, component).bindTo(this)
    ContactReasonBinder(this, binding.layoutSubject, item?.type, component).bindTo(this)
    // ContactUsBinder sets the binding's view model in its constructor, before bindTo.
    ContactUsBinder(this, binding, component).bindTo(this)
    ScreenBinder(this, binding.toolbarBinding, component.repository).bindTo(this)
    // Disables itself on the first back press and hands the press on to the dispatcher.
    onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true){
      override fun handleOnBackPressed() {
        // Disabling first keeps the dispatcher from calling this callback again, which would
        // otherwise recurse.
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

  companion object {
    private const val EXTRA_CONTACT_US_TYPE = "com.belnoro.coreui.feature.contactus.EXTRA_CONTACT_US_TYPE"

    /**
     * Passes no item, so onCreate reads null for EXTRA_CONTACT_US_TYPE.
     */
    fun start(context: Context) {
      context.startActivity(Intent(context, ContactUsActivity::class.java))
    }

    /**
     * The item goes in as a Parcelable and is rebuilt by ContactUsItem.CREATOR on the other side.
     */
    fun start(item: ContactUsItem, context: Context) {
      val intent = Intent(context, ContactUsActivity::class.java)
      intent.putExtra(EXTRA_CONTACT_US_TYPE, item)
      context.startActivity(intent)
    }
  }
}
