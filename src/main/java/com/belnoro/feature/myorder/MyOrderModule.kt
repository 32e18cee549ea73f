/*
 * A Dagger module whose static providers build the pieces of the my-order screen from the hosting
 * activity. It provides the data-binding layout, the order id from the launch intent, the view
 * model, a ScreenBinder for the list state and the chat service. The binding provider also sets
 * the activity's content view, so the layout is inflated whenever a binding is first requested.
 */
package com.belnoro.feature.myorder

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.MyOrderFragmentBinding
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.livechat.LiveChatService
import com.belnoro.livechat.di.LiveChatComponentHolder
import dagger.Module
import dagger.Provides

@Module
abstract class MyOrderModule {

    companion object {

        @JvmStatic
        @Provides
        fun bindLayout(activity: AppCompatActivity): MyOrderFragmentBinding =
            DataBindingUtil.setContentView(activity, R.layout.activity_my_order)

        /**
         * Yields -1 when the launch intent carries no EXTRA_ORDER_ID.
         */
        @JvmStatic
        @Provides
        fun provideOrderId(activity: AppCompatActivity): Long = activity.intent.getLongExtra("EXTRA_ORDER_ID", -1)


        /**
         * ViewModelProvider keeps one instance per activity, so the factory runs only when none
         * exists yet. After a rotation, the old view model is reused together with the repository
         * and chat it was first built with.
         */
        @JvmStatic
        @Provides
        fun provideViewModel(activity: AppCompatActivity, repository: MyOrderRepository, chat: LiveChatService): MyOrderViewModel =
            ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = MyOrderViewModelImpl(repository, chat) as T
            }).get(MyOrderViewModelImpl::class.java)

        @JvmStatic
        @Provides
        fun provideStateBinder(
            activity: AppCompatActivity,
            binding: MyOrderFragmentBinding,
            repository: MyOrderRepository
        ): ScreenBinder<List<MyOrderItem>> {
            val state = ScreenBinder.ScreenState(backgroundColor = R.color.cloud)
            return ScreenBinder(activity, binding.screenState, repository, state)
        }

        @JvmStatic
        @Provides
        fun provideChat(): LiveChatService =
                LiveChatComponentHolder.getComponent().getChatService()
    }
}
