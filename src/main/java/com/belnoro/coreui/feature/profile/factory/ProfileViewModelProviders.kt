/*
 * Builds the profile screens' view models and inflates their activity layout.
 * provideProfileViewModel creates one activity-scoped ProfileViewModel, and the fragment and
 * dialog providers take that instance as a parameter. Their private factories hand it to each
 * child view model together with a repository and a ResourceProvider. Every provider goes through
 * ViewModelProvider, so a factory's create runs only when the owner's ViewModelStore lacks that
 * class, and later calls return the stored instance. A ProfileViewModel must therefore exist
 * before any child provider can be called.
 */
package com.belnoro.coreui.feature.profile.factory

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.feature.password.PasswordRepository
import com.belnoro.core.profile.ProfileRepository
import com.belnoro.core.service.authentication.AuthService.AuthProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.auth.factory.SocialLinkDialog
import com.belnoro.coreui.binding2.CoordinatorScreenBinding
import com.belnoro.coreui.feature.profile.IsOtpEnabledUseCase
import com.belnoro.coreui.feature.profile.ProfileViewModel
import com.belnoro.coreui.feature.profile.email.EmailFragment
import com.belnoro.coreui.feature.profile.email.EmailViewModel
import com.belnoro.coreui.feature.profile.name2.NameEditDialog
import com.belnoro.coreui.feature.profile.name2.NameViewModel
import com.belnoro.coreui.feature.profile.password.PasswordViewModel
import com.belnoro.coreui.feature.profile.password.ResetPasswordDialog
import com.belnoro.coreui.feature.profile.phone.PhoneEditDialog
import com.belnoro.coreui.feature.profile.phone.PhoneViewModel

/**
 * Abstract with only companion members, so callers never build an instance and reach every
 * function through the companion.
 */
abstract class ProfileViewModelProviders {

    companion object {
        /**
         * JvmStatic lets Java code call these as static methods on ProfileViewModelProviders; each
         * provider below carries it for the same reason.
         */
        @JvmStatic
        fun inflateActivityLayout(activity: AppCompatActivity) =

            CoordinatorScreenBinding.inflate(activity.layoutInflater).also {
                // also runs this step after inflation and still returns the binding, so the caller
                // gets the view references of the layout now set as the activity's content.
                activity.setContentView(it.root)
            }

        /**
         * Returns an EmailViewModel owned by the fragment. If the fragment's store already holds
         * one, that instance comes back and the arguments go unused, so a retained instance keeps
         * the ProfileViewModel it was first given.
         */
        @JvmStatic
        fun provideHeaderViewModel(
            fragment: EmailFragment,
            repository: ProfileRepository,
            resourceService: ResourceProvider,
            profileViewModel: ProfileViewModel
        ) = ViewModelProvider(
            fragment,
            RepositoryViewModelFactory(repository, resourceService, profileViewModel)
        )[EmailViewModel::class.java]

        /**
         * Same pattern for a NameViewModel owned by a NameEditDialog: calling this twice for one
         * dialog yields one instance, and DetailViewModelFactory.create runs on the first call
         * only.
         */
        @JvmStatic
        fun provideDetailViewModel(
            fragment: NameEditDialog,
            repository: ProfileRepository,
            resourceService: ResourceProvider,
            profileViewModel: ProfileViewModel
        ) = ViewModelProvider(
            fragment,
            DetailViewModelFactory(repository, resourceService, profileViewModel)
        )[NameViewModel::class.java]

        /**
         * Unlike the other child providers, this one takes a PasswordRepository rather than a
         * ProfileRepository and passes it on to PasswordViewModel.
         */
        @JvmStatic
        fun provideSettingsViewModel(
            fragment: ResetPasswordDialog,
            repository: PasswordRepository,
            resourceService: ResourceProvider,
            profileViewModel: ProfileViewModel
        ) = ViewModelProvider(
            fragment,
            SettingsViewModelFactory(repository, resourceService, profileViewModel)
        )[PasswordViewModel::class.java]

        /**
         * The method takes isOtpEnabledUseCase before resourceService, but OtpViewModelFactory and
         * PhoneViewModel take them in the opposite order, so keep that mapping when adding
         * parameters.
         */
        @JvmStatic
        fun provideOtpViewModel(
            fragment: PhoneEditDialog,
            repository: ProfileRepository,
            isOtpEnabledUseCase: IsOtpEnabledUseCase,
            resourceService: ResourceProvider,
            profileViewModel: ProfileViewModel
        ) = ViewModelProvider(
            fragment,
            OtpViewModelFactory(
                repository,
                resourceService,
                isOtpEnabledUseCase,
                profileViewModel
            )
        )[PhoneViewModel::class.java]

        /**
         * Scoped to the activity, so the fragments and dialogs that receive this ProfileViewModel
         * share one instance that outlives each of them. Each activity hands the retained instance
         * its own fragment manager for the Facebook login.
         */
        @JvmStatic
        fun provideProfileViewModel(
            activity: AppCompatActivity,
            repository: ProfileRepository,
            isOtpEnabledUseCase: IsOtpEnabledUseCase,
            userService: UserRepository,
            resourceService: ResourceProvider
        ) = ViewModelProvider(
            activity,
            ProfileViewModelFactory(
                repository,
                activity,
                isOtpEnabledUseCase,
                userService, resourceService
            )
        )[ProfileViewModel::class.java].also {
            (it.facebookRepository as SocialLinkDialog).fragmentManager = activity.supportFragmentManager
        }

        /**
         * Holds the constructor arguments until ViewModelProvider asks for an instance; a new
         * factory is built on every provider call even when the stored view model is reused.
         */
        private class RepositoryViewModelFactory(
            private val repository: ProfileRepository,
            private val resourceService: ResourceProvider,
            private val profileViewModel: ProfileViewModel
        ) : ViewModelProvider.NewInstanceFactory() {
            /**
             * modelClass is not checked; the result is always an EmailViewModel cast to T, which
             * matches because provideHeaderViewModel requests exactly that class.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                EmailViewModel(repository, resourceService, profileViewModel) as T
        }

        private class DetailViewModelFactory(
            private val repository: ProfileRepository,
            private val resourceService: ResourceProvider,
            private val profileViewModel: ProfileViewModel
        ) : ViewModelProvider.NewInstanceFactory() {
            /**
             * Ignores modelClass and always builds a NameViewModel, relying on
             * provideDetailViewModel to request that class.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                NameViewModel(repository, resourceService, profileViewModel) as T
        }

        private class SettingsViewModelFactory(
            private val repository: PasswordRepository,
            private val resourceService: ResourceProvider,
            private val profileViewModel: ProfileViewModel
        ) : ViewModelProvider.NewInstanceFactory() {
            /**
             * Always builds a PasswordViewModel whatever modelClass is passed, matching the class
             * requested in provideSettingsViewModel.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                PasswordViewModel(repository, resourceService, profileViewModel) as T
        }

        private class OtpViewModelFactory(
            private val repository: ProfileRepository,
            private val resourceService: ResourceProvider,
            private val isOtpEnabledUseCase: IsOtpEnabledUseCase,
            private val profileViewModel: ProfileViewModel
        ) : ViewModelProvider.NewInstanceFactory() {
            /**
             * Arguments follow the PhoneViewModel constructor order, with resourceService second
             * and isOtpEnabledUseCase third.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                PhoneViewModel(
                    repository,
                    resourceService,
                    isOtpEnabledUseCase,
                    profileViewModel
                ) as T
        }

        /**
         * Keeps the activity so create can read its intent and build a SocialLinkDialog for
         * LINK_FACEBOOK from its supportFragmentManager.
         */
        private class ProfileViewModelFactory(
            private val repository: ProfileRepository,
            private val activity: AppCompatActivity,
            private val isOtpEnabledUseCase: IsOtpEnabledUseCase,
            private val userService: UserRepository,
            private val resourceService: ResourceProvider
        ) : ViewModelProvider.NewInstanceFactory() {
            /**
             * Runs only when the activity's ViewModelStore holds no ProfileViewModel yet. The
             * RESTART_APP_ON_POP extra is therefore read once. After a configuration change the
             * retained instance keeps that first value. A missing extra reads as false.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                ProfileViewModel(
                    repository,
                    SocialLinkDialog(activity.supportFragmentManager, AuthProvider.LINK_FACEBOOK),
                    isOtpEnabledUseCase,
                    userService,
                    resourceService,
                    activity.intent.getBooleanExtra(
                        "com.belnoro.coreui.feature.profile.RESTART_APP_ON_POP",
                        false
                    )
                ) as T
        }
    }
}
