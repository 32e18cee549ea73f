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
import com.belnoro.coreui.feature.contactus.ContactUsRepository
import com.belnoro.coreui.feature.contactus.ContactUsRepositoryImpl
import com.belnoro.coreui.feature.contactus.ContactUsViewModel
import com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel
import com.belnoro.coreui.feature.contactus.message.MessageViewModel
import com.belnoro.coreui.feature.contactus.subject.SubjectViewModel
import com.belnoro.coreui.phone.PhoneLoginViewModel

/**
 * The activity is the ViewModelStoreOwner for every child view model, so they share its store with
 * other code that uses the same activity.
 */
class ContactUsModule constructor(private val activity: AppCompatActivity) {
    fun provideContactsViewModel(
        resourceService: ResourceProvider,
        linkGenerator: DeepLinkUrls,
        remoteConfigService: FeatureToggleSource
    ): ContactUsEmailViewModel {
        return ContactUsEmailViewModel(
            resourceService = resourceService,
            linkGenerator = linkGenerator,
            remoteConfigService = remoteConfigService
        )
    }

    fun provideSubjectViewModel(
        resourceService: ResourceProvider,
        remoteConfigService: FeatureToggleSource,
        configuration: AppConfiguration
    ): SubjectViewModel {
        return SubjectViewModel(
            resourceService = resourceService,
            remoteConfigService = remoteConfigService,
            appConfiguration = configuration
        )
    }

    fun provideMessageViewModel(resourceService: ResourceProvider): MessageViewModel {
        return MessageViewModel(resourceService = resourceService)
    }

    fun provideRepository(
        api: ContactUsAPI,
        resourceService: ResourceProvider,
        userService: UserRepository
    ): ContactUsRepository {
        return ContactUsRepositoryImpl(
            api = api,
            resourceService = resourceService,
            userService = userService
        )
    }

    fun provideContactUsScreen(
        repository: ContactUsRepository,
        resourceService: ResourceProvider,
        contactsViewModel: ContactUsEmailViewModel,
        phoneViewModel: PhoneLoginViewModel,
        subjectViewModel: SubjectViewModel,
        messageViewModel: MessageViewModel,
        configService: AppConfiguration
    ): ContactUsViewModel {
        // ViewModelProvider.get returns the instance already stored in the activity for that
        // class. The injected view models are used only when none is stored yet; otherwise the
        // argument is discarded.
        return ContactUsViewModel(
            repository = repository,
            resourceService = resourceService,
            contactsViewModel = ViewModelProvider(
                activity, ContactsViewModelFactory(viewModel = contactsViewModel)
            ).get(ContactUsEmailViewModel::class.java),
            phoneLoginViewModel = ViewModelProvider(
                activity, PhoneViewModelFactory(viewModel = phoneViewModel)
            ).get(PhoneLoginViewModel::class.java),
            subjectViewModel = ViewModelProvider(
                activity, SubjectViewModelFactory(viewModel = subjectViewModel)
            ).get(SubjectViewModel::class.java),
            messageViewModel = ViewModelProvider(
                activity, MessageViewModelFactory(viewModel = messageViewModel)
            ).get(MessageViewModel::class.java),
            configService = configService
        )
    }

    /**
     * Returns the one prebuilt instance whatever modelClass is requested. The cast is unchecked,
     * so asking for another class fails with ClassCastException only where the result is used.
     */
    class PhoneViewModelFactory constructor(private val viewModel: PhoneLoginViewModel) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    /**
     * Valid only for ContactUsEmailViewModel::class.java, because it always hands back the wrapped
     * instance.
     */
    class ContactsViewModelFactory constructor(private val viewModel: ContactUsEmailViewModel) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    /**
     * Valid only for SubjectViewModel::class.java, because it always hands back the wrapped
     * instance.
     */
    class SubjectViewModelFactory constructor(private val viewModel: SubjectViewModel) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    /**
     * Valid only for MessageViewModel::class.java, because it always hands back the wrapped
     * instance.
     */
    class MessageViewModelFactory constructor(private val viewModel: MessageViewModel) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }
}
