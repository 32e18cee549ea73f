/*
 * Supplies the contact-us view models as plain instances, then builds the screen view model from
 * them. provideContactUsScreen routes each child view model through ViewModelProvider on the
 * activity, so the activity's ViewModelStore owns them. Each factory ignores the requested class
 * and returns the instance it wraps. A child already stored under its class key is reused, and the
 * freshly provided one is dropped.
 */
package com.belnoro.coreui.feature.contactus.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.core.service.contactus.ContactUsAPI
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.feature.contactus.ContactUsScreenViewModel
import com.belnoro.coreui.feature.contactus.ContactUsViewModelImpl
import com.belnoro.coreui.feature.contactus.ContactUsViewModel
import com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel
import com.belnoro.coreui.feature.contactus.message.MessageViewModel
import com.belnoro.coreui.feature.contactus.reason.ContactUsReasonViewModel
import com.belnoro.coreui.phone.PhoneLoginViewModel

/**
 * The activity is the ViewModelStoreOwner for every child view model obtained in
 * provideContactUsScreen, so those children live as long as its store.
 */
class ContactUsModule constructor(private val activity: AppCompatActivity) {
    fun provideContactsViewModel(
        resourceService: ResourceProvider,
        linkGenerator: DeepLinkUrls,
        remoteConfigService: FeatureToggleSource
    ): ContactUsEmailViewModel {
        return ContactUsEmailViewModel(
            resource = resourceService,
            linkGenerator = linkGenerator,
            remoteConfigService = remoteConfigService
        )
    }

    fun provideSubjectViewModel(
        resourceService: ResourceProvider,
        remoteConfigService: FeatureToggleSource,
        configuration: AppConfiguration
    ): ContactUsReasonViewModel {
        return ContactUsReasonViewModel(
            resource = resourceService,
            remoteConfigService = remoteConfigService,
            configuration = configuration
        )
    }

    fun provideMessageViewModel(resourceService: ResourceProvider): MessageViewModel {
        return MessageViewModel(resourceService = resourceService)
    }

    /**
     * The result is typed as the ContactUsViewModel interface, while ContactUsViewModelImpl is the
     * class built here.
     */
    fun provideRepository(
        api: ContactUsAPI,
        resourceService: ResourceProvider,
        userService: UserRepository
    ): ContactUsViewModel {
        return ContactUsViewModelImpl(
            contactUsApi = api,
            resourceService = resourceService,
            userService = userService
        )
    }

    fun provideContactUsScreen(
        repository: ContactUsViewModel,
        resourceService: ResourceProvider,
        contactsViewModel: ContactUsEmailViewModel,
        phoneViewModel: PhoneLoginViewModel,
        subjectViewModel: ContactUsReasonViewModel,
        messageViewModel: MessageViewModel,
        configService: AppConfiguration
    ): ContactUsScreenViewModel {
        // The repository, resource provider and config service are passed straight through. The
        // four children go through the activity's store instead.
        return ContactUsScreenViewModel(
            repository = repository,
            resource = resourceService,
            contactsViewModel = ViewModelProvider(
                activity, ContactsViewModelFactory(viewModel = contactsViewModel)
            ).get(ContactUsEmailViewModel::class.java),
            phoneViewModel = ViewModelProvider(
                activity, PhoneViewModelFactory(viewModel = phoneViewModel)
            ).get(PhoneLoginViewModel::class.java),
            subjectViewModel = ViewModelProvider(
                activity, SubjectViewModelFactory(viewModel = subjectViewModel)
            ).get(ContactUsReasonViewModel::class.java),
            messageViewModel = ViewModelProvider(
                activity, MessageViewModelFactory(viewModel = messageViewModel)
            ).get(MessageViewModel::class.java),
            configService = configService
        )
    }

    /**
     * Works only when asked for PhoneLoginViewModel. For any other class the unchecked cast passes
     * here and fails where the caller uses the result.
     */
    class PhoneViewModelFactory constructor(private val viewModel: PhoneLoginViewModel) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast to T cannot be checked at run time because T is erased, so the warning is
            // suppressed.
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    /**
     * Same pattern as PhoneViewModelFactory. The modelClass argument is ignored and the wrapped
     * ContactUsEmailViewModel is handed back.
     */
    class ContactsViewModelFactory constructor(private val viewModel: ContactUsEmailViewModel) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    /**
     * Valid only for ContactUsReasonViewModel::class.java, because it always hands back the wrapped
     * instance.
     */
    class SubjectViewModelFactory constructor(private val viewModel: ContactUsReasonViewModel) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    /**
     * Same pattern for MessageViewModel. Because of the activity-scoped store, the wrapped
     * instance is returned at most once per store.
     */
    class MessageViewModelFactory constructor(private val viewModel: MessageViewModel) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }
}
