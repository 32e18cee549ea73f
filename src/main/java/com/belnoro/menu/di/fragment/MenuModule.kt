package com.belnoro.menu.di.fragment

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.coreui.feature.menu.settings.SettingsRepository
import com.belnoro.livechat.LiveChatService
import com.belnoro.livechat.di.LiveChatComponentHolder
import com.belnoro.menu.MenuLayouts
import com.belnoro.menu.databinding.MenuFragmentBinding
import com.belnoro.menu.data.MenuRepository
import com.belnoro.menu.screen.MenuFragment
import com.belnoro.menu.screen.MenuViewModel
import com.belnoro.menu.screen.MenuViewModelImpl
import dagger.Module
import dagger.Provides

@Module
abstract class MenuModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        @MenuScope
        fun provideChat(): LiveChatService {
            // The chat service is taken from LiveChatComponentHolder rather than the graph.
            // MenuScope caches it once per component.
            return LiveChatComponentHolder.component.getChatService()
        }

        @JvmStatic
        @Provides
        @MenuScope
        fun provideViewModel(
            fragment: Fragment,
            repository: MenuRepository,
            settingsRepository: SettingsRepository,
            chat: LiveChatService
        ): MenuViewModel {
            val factory = MenuViewModelFactory(repository, settingsRepository, chat)
            // The view model is stored in the fragment's ViewModelStore. The factory only runs
            // when none is stored yet, so an existing instance is reused.
            return ViewModelProvider(fragment, factory)
                .get(MenuViewModelImpl::class.java)
        }

        @JvmStatic
        @Provides
        @MenuScope
        fun provideBinding(fragment: Fragment): MenuFragmentBinding {
            // The bound Fragment must be a MenuFragment, otherwise this cast throws
            // ClassCastException.
            val menuFragmentBinding = fragment as MenuFragment
            // Passing false for attachToParent means the view is only inflated, and adding it to
            // container is left to the caller.
            return DataBindingUtil.inflate(
                menuFragmentBinding.layoutInflater,
                MenuLayouts.fragmentMenu,
                menuFragmentBinding.container,
                false)
        }

        private class MenuViewModelFactory(
            private val repository: MenuRepository,
            private val settings: SettingsRepository,
            private val liveChat: LiveChatService
        ) : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MenuViewModelImpl(repository, settings, liveChat) as T
            }
        }
    }
}
