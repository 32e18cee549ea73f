/*
 * Dagger module that builds the cart item dialog's dependencies from the fragment itself. The
 * fragment's arguments yield the menu item, restaurant and source, and the item's added count
 * picks the mode. These values, together with the repository and tracker, feed
 * CartItemViewModelFactory, which creates the fragment-scoped MenuAddViewModel. The binding is
 * inflated into the container the fragment captured in onCreateView, so it can only be provided
 * after that call.
 */
package com.belnoro.feature.menuadd

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.MenuAddBinding
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail
import com.belnoro.feature.menucart.MenuCartTracker
import com.belnoro.feature.menucart.ShareMenuReloadViewModel
import com.belnoro.feature.menucart.TakeAwayMenuItemUi
import dagger.Module
import dagger.Provides

@Module
abstract class CartItemDialogProviders {

    companion object {

        @JvmStatic
        @Provides fun getContainer(fragment: CartItemDialogFragment): ViewGroup? = fragment.containerView

        /**
         * attachToParent is false because the fragment returns the root view and the framework
         * attaches it.
         */
        @JvmStatic
        @Provides fun inflateBinding(fragment: CartItemDialogFragment,
                                     container: ViewGroup?): MenuAddBinding = DataBindingUtil.inflate(fragment.layoutInflater,
                R.layout.dialog_cart_item_interaction, container, false)

        /**
         * The non-null assertion throws if the fragment was not created through newInstance.
         */
        @JvmStatic
        @Provides fun getItem(fragment: CartItemDialogFragment): TakeAwayMenuItemUi = fragment.requireArguments()
                .getParcelable("ARG_MENU_ITEM")!!

        /**
         * Any positive count means the item is already in the cart: addedCount 2 gives EDIT, and 0
         * gives ADD.
         */
        @JvmStatic
        @Provides fun getMode(item: TakeAwayMenuItemUi) = if (item.addedCount > 0) CartItemMode.EDIT else CartItemMode.ADD

        @JvmStatic
        @Provides fun getRestaurant(fragment: CartItemDialogFragment) = fragment.requireArguments()
                .getParcelable<TakeawayRestaurantDetail>("ARG_SELECTED_RESTAURANT")!!

        @JvmStatic
        @Provides fun getSource(fragment: CartItemDialogFragment) = fragment.requireArguments()
                .getParcelable<CartItemInteractionSource>("ARG_SOURCE")!!

        @JvmStatic
        @Provides fun getMenuViewModel(fragment: CartItemDialogFragment) : ShareMenuReloadViewModel {
            // Scoped to the activity, so every fragment in it that asks for
            // ShareMenuReloadViewModel gets the same instance.
            return  ViewModelProvider(fragment.requireActivity(), MenuViewModelFactory())
                    .get(ShareMenuReloadViewModel::class.java)
        }

        @JvmStatic
        @Provides fun createTracker(firebaseAnalyticsTracking: AnalyticsEventSink)
                = MenuCartTracker(firebaseAnalyticsTracking)

        /**
         * Scoped to the fragment; the factory runs only when no MenuAddViewModel is stored yet, so
         * after a configuration change the kept instance retains the item and mode it was first
         * built with.
         */
        @JvmStatic
        @Provides fun createViewModel(fragment: CartItemDialogFragment,
                                      mode: CartItemMode,
                                      takeAwayMenuTracker: MenuCartTracker,
                                      takeAwayRestaurantDetail: TakeawayRestaurantDetail,
                                      source: CartItemInteractionSource,
                                      item: TakeAwayMenuItemUi,
                                      repo: CartItemRepository)
                = ViewModelProvider(fragment, CartItemViewModelFactory(repo, takeAwayMenuTracker, takeAwayRestaurantDetail, source, item, mode))
                .get(MenuAddViewModel::class.java)

        class CartItemViewModelFactory(private val repository: CartItemRepository,
                                       private val menuCartTracker: MenuCartTracker,
                                       private val restaurantDetail: TakeawayRestaurantDetail,
                                       private val source: CartItemInteractionSource,
                                       private val item: TakeAwayMenuItemUi,
                                       private val mode: CartItemMode): ViewModelProvider.NewInstanceFactory() {

            // Ignores modelClass and always builds MenuAddViewModel, so the cast holds only when
            // that class is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return MenuAddViewModel(repository, menuCartTracker, restaurantDetail, source, item, mode) as T
            }
        }

        class MenuViewModelFactory: ViewModelProvider.NewInstanceFactory() {
            /**
             * Same pattern for ShareMenuReloadViewModel, which takes no constructor arguments.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ShareMenuReloadViewModel() as T
            }
        }
    }
}
