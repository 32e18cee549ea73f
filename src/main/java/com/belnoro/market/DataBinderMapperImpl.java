/*
 * Picks the binding class to build for each of this package's 44 layouts, and translates binding
 * variable IDs and layout tag strings back and forth. A layout resource ID is first turned into a
 * small case index through the static table. The inflated view's tag is then checked against the
 * single expected string before the matching binding is constructed. Unknown layouts give null,
 * and collectDependencies names the further mappers to consult. Two nested holder classes keep the
 * reverse tables for variable names and tag strings, and each table is built on first use.
 */
package com.belnoro.market;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.binding.ActivatedDealBinding2;
import com.belnoro.market.binding.ActivationScreenBinding;
import com.belnoro.market.binding.DealActivationBinding;
import com.belnoro.market.binding.DealActivationUpcomingBinding;
import com.belnoro.market.binding.DealCategoryContentBinding;
import com.belnoro.market.binding.ListScreenBindingImpl;
import com.belnoro.market.binding.DealDetailBindingImpl;
import com.belnoro.market.binding.DealCategoryItemBindingImpl;
import com.belnoro.market.binding.DealCardBinding2;
import com.belnoro.market.binding.DeepLinkBindingImpl;
import com.belnoro.market.binding.DealItemBinding;
import com.belnoro.market.binding.DealHeaderBinding;
import com.belnoro.market.binding.OnboardingButtonBinding;
import com.belnoro.market.binding.FilterItemBinding;
import com.belnoro.market.binding.DealItemBinding2;
import com.belnoro.market.binding.RedeemBinding;
import com.belnoro.market.binding.FilterBinding;
import com.belnoro.market.binding.DealItemBinding3;
import com.belnoro.market.binding.OutletDetailsToolbarBinding2;
import com.belnoro.market.binding.ClickableButtonsBinding;
import com.belnoro.market.binding.DealCountBinding;
import com.belnoro.market.binding.DealCalendarBindingImpl;
import com.belnoro.market.binding.MyDealItemBindingImpl;
import com.belnoro.market.binding.DealConfirmationBindingImpl;
import com.belnoro.market.binding.MarketErrorDialogBindingImpl;
import com.belnoro.market.binding.ImageTextBinding;
import com.belnoro.market.binding.CoordinatorToolbarBinding;
import com.belnoro.market.binding.ActivatedDealItemBinding;
import com.belnoro.market.binding.MyDealsTicketBinding;
import com.belnoro.market.binding.DealsListBinding2;
import com.belnoro.market.binding.TabbedPagerBinding;
import com.belnoro.market.binding.OutletDetailsCardBinding;
import com.belnoro.market.binding.PinEntryBindingImpl;
import com.belnoro.market.binding.MyDealsListBindingImpl;
import com.belnoro.market.binding.DealSummaryBindingImpl;
import com.belnoro.market.binding.QrScannerBindingImpl;
import com.belnoro.market.binding.OutletListBindingImpl;
import com.belnoro.market.binding.DealButtonBindingImpl;
import com.belnoro.market.binding.ReceiptBindingImpl;
import com.belnoro.market.binding.OutletDetailsFragmentBinding;
import com.belnoro.market.binding.DealCardBinding3;
import com.belnoro.market.binding.DealActivationEmailBinding;
import com.belnoro.market.binding.OutletListItemBinding;
import com.belnoro.market.binding.MapCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource ID to the case index used in getDataBinder.
  private static final SparseIntArray layoutIdByBrId = new SparseIntArray(44);

  static {
    // Indexes start at 1 because SparseIntArray.get yields 0 for a missing key, and getDataBinder
    // treats any value not above 0 as a layout it does not handle.
    layoutIdByBrId.put(R.layout.activity_activated_deal, 1);
    layoutIdByBrId.put(R.layout.activity_deal_activation_historical, 2);
    layoutIdByBrId.put(R.layout.activity_deal_activation_landing, 3);
    layoutIdByBrId.put(R.layout.activity_deal_activation_upcoming, 4);
    layoutIdByBrId.put(R.layout.activity_deal_category, 5);
    layoutIdByBrId.put(R.layout.activity_deal_category_view_all, 6);
    layoutIdByBrId.put(R.layout.activity_deal_confirmation, 7);
    layoutIdByBrId.put(R.layout.activity_deal_list, 8);
    layoutIdByBrId.put(R.layout.activity_deal_list_filter, 9);
    layoutIdByBrId.put(R.layout.activity_deal_pin_code, 10);
    layoutIdByBrId.put(R.layout.activity_deal_qr_scanner, 11);
    layoutIdByBrId.put(R.layout.activity_deal_receipt, 12);
    layoutIdByBrId.put(R.layout.activity_deal_send_email, 13);
    layoutIdByBrId.put(R.layout.activity_food_deal_detail, 14);
    layoutIdByBrId.put(R.layout.activity_market_deep_link, 15);
    layoutIdByBrId.put(R.layout.activity_onboarding_market, 16);
    layoutIdByBrId.put(R.layout.activity_onboarding_market_redeem, 17);
    layoutIdByBrId.put(R.layout.activity_outlet_details, 18);
    layoutIdByBrId.put(R.layout.dialog_deal_calendar, 19);
    layoutIdByBrId.put(R.layout.dialog_market_error, 20);
    layoutIdByBrId.put(R.layout.fragment_deal_view, 21);
    layoutIdByBrId.put(R.layout.fragment_my_deals, 22);
    layoutIdByBrId.put(R.layout.fragment_my_deals_list, 23);
    layoutIdByBrId.put(R.layout.fragment_outlet_list, 24);
    layoutIdByBrId.put(R.layout.fragment_outlet_map, 25);
    layoutIdByBrId.put(R.layout.fragment_outlet_map_info, 26);
    layoutIdByBrId.put(R.layout.item_deal_category, 27);
    layoutIdByBrId.put(R.layout.item_deals_big, 28);
    layoutIdByBrId.put(R.layout.item_deals_filter_merchant, 29);
    layoutIdByBrId.put(R.layout.item_deals_filter_section, 30);
    layoutIdByBrId.put(R.layout.item_footer_error, 31);
    layoutIdByBrId.put(R.layout.item_my_deal_list_historical, 32);
    layoutIdByBrId.put(R.layout.item_my_deal_list_section, 33);
    layoutIdByBrId.put(R.layout.item_my_deal_list_upcoming, 34);
    layoutIdByBrId.put(R.layout.item_outlet_list, 35);
    layoutIdByBrId.put(R.layout.item_section_deals_list_layout, 36);
    layoutIdByBrId.put(R.layout.partial_deal_detail_buy_now_button, 37);
    layoutIdByBrId.put(R.layout.partial_food_deal_detail_info, 38);
    layoutIdByBrId.put(R.layout.partial_food_deal_detail_map, 39);
    layoutIdByBrId.put(R.layout.partial_food_deal_detail_section, 40);
    layoutIdByBrId.put(R.layout.partial_onboarding_market_deal_details, 41);
    layoutIdByBrId.put(R.layout.partial_onboarding_market_deal_details_flexible, 42);
    layoutIdByBrId.put(R.layout.partial_onboarding_market_redeem_first, 43);
    // Each index here must match its case in getDataBinder, and each layout must also appear in
    // InnerLayoutIdLookup. A layout added here without a case falls through to null, and a case
    // with no entry here can never be reached.
    layoutIdByBrId.put(R.layout.partial_onboarding_market_redeem_second, 44);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper per dependency: the data binding base adapters mapper plus five mappers from
    // other packages of the app. Every call builds fresh instances, and the capacity of 6 matches
    // the six adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnoro.core.DataBinderMapperImpl());
    result.add(new com.belnoro.coreui.DataBinderMapperImpl());
    result.add(new com.belnoro.homelayout.DataBinderMapperImpl());
    result.add(new com.belnoro.map.delegate.DataBinderMapperImpl());
    result.add(new com.belnoro.menu.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. For example, 9 gives item, 31 gives
    // viewModel and 32 gives null. This line is the only use of InnerBrLookup, so calling it is
    // what builds that table.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Takes a layout resource ID and the view inflated from it, and returns the binding for that
   * view. It returns null for layouts outside this package's table and throws when the view's tag
   * is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout from another package is absent and yields 0, which skips the switch entirely and
    // leaves that layout to the dependency mappers.
    int localizedLayoutId = layoutIdByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a tagless view fails with the same
      // RuntimeException for every known layout instead of an error that names the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: item_deals_big gives index 28, and the view's tag must then be exactly
      // layout/item_deals_big_0 for a DealItemBinding to be returned. A tag such as
      // layout/item_deals_big_1 falls through to that case's throw instead.
      switch(localizedLayoutId) {
        case  1: {
          // All 44 cases share one shape: the literal's equals is called with the tag. A tag of
          // any other type, or a String that differs by one character, fails the match and reaches
          // the throw, and the tag is known non-null by this point.
          if ("layout/activity_activated_deal_0".equals(tag)) {
            return new ActivatedDealBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_activated_deal is invalid. Received: " + tag);
        }
        case  2: {
          // Reached only when layoutId is R.layout.activity_deal_activation_historical, the single
          // entry mapped to 2. The class built here is not named after the layout, so this case is
          // the one place that pairing is recorded.
          if ("layout/activity_deal_activation_historical_0".equals(tag)) {
            return new DealActivationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_activation_historical is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_deal_activation_landing_0".equals(tag)) {
            return new ActivationScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_activation_landing is invalid. Received: " + tag);
        }
        case  4: {
          // Every case ends in a return or a throw, so control never falls into the next case even
          // without break statements.
          if ("layout/activity_deal_activation_upcoming_0".equals(tag)) {
            return new DealActivationUpcomingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_activation_upcoming is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_deal_category_0".equals(tag)) {
            return new DealCategoryContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_category is invalid. Received: " + tag);
        }
        case  6: {
          // The view is passed unchanged to the binding's constructor together with the caller's
          // bindingComponent, so that component reaches every binding built here.
          if ("layout/activity_deal_category_view_all_0".equals(tag)) {
            return new ListScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_category_view_all is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_deal_confirmation_0".equals(tag)) {
            return new DealConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_confirmation is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_deal_list_0".equals(tag)) {
            return new CoordinatorToolbarBinding(bindingComponent, view);
          }
          // Worked message example: an activity_deal_list view tagged layout/activity_deal_list_1
          // makes this case throw with the text The tag for activity_deal_list is invalid.
          // Received: layout/activity_deal_list_1.
          throw new IllegalArgumentException("The tag for activity_deal_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_deal_list_filter_0".equals(tag)) {
            return new DealsListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_list_filter is invalid. Received: " + tag);
        }
        case  10: {
          // Index 10 comes from R.layout.activity_deal_pin_code. This literal must stay identical
          // to that layout's key in InnerLayoutIdLookup, or getLayoutId and this check would
          // disagree about the same view.
          if ("layout/activity_deal_pin_code_0".equals(tag)) {
            return new PinEntryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_pin_code is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_deal_qr_scanner_0".equals(tag)) {
            return new QrScannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_qr_scanner is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_deal_receipt_0".equals(tag)) {
            return new ReceiptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_receipt is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_deal_send_email_0".equals(tag)) {
            return new DealActivationEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_send_email is invalid. Received: " + tag);
        }
        case  14: {
          // A new instance is built on every call and nothing is cached, so two views of
          // activity_food_deal_detail yield two distinct DealDetailBindingImpl objects.
          if ("layout/activity_food_deal_detail_0".equals(tag)) {
            return new DealDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_deal_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_market_deep_link_0".equals(tag)) {
            return new DeepLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_deep_link is invalid. Received: " + tag);
        }
        case  16: {
          // Indexes 16 and 17 each check their own tag string. Swapping the two literals would
          // make both onboarding layouts throw, because each view would then be compared against
          // the other's tag.
          if ("layout/activity_onboarding_market_0".equals(tag)) {
            return new OnboardingButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_market is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_onboarding_market_redeem_0".equals(tag)) {
            return new RedeemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_market_redeem is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_outlet_details_0".equals(tag)) {
            return new OutletDetailsToolbarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_outlet_details is invalid. Received: " + tag);
        }
        case  19: {
          // The two dialog layouts, indexes 19 and 20, take the same path as screens: a missing
          // tag still ends in the RuntimeException raised before the switch.
          if ("layout/dialog_deal_calendar_0".equals(tag)) {
            return new DealCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deal_calendar is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_market_error_0".equals(tag)) {
            return new MarketErrorDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_market_error is invalid. Received: " + tag);
        }
        case  21: {
          // Index 21 comes from R.layout.fragment_deal_view and builds ActivatedDealItemBinding.
          // No other entry in the table reaches that class.
          if ("layout/fragment_deal_view_0".equals(tag)) {
            return new ActivatedDealItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deal_view is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_my_deals_0".equals(tag)) {
            return new TabbedPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_deals is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_my_deals_list_0".equals(tag)) {
            return new MyDealsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_deals_list is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_outlet_list_0".equals(tag)) {
            return new OutletListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outlet_list is invalid. Received: " + tag);
        }
        case  25: {
          // The tags for fragment_outlet_map (25) and fragment_outlet_map_info (26) share a
          // prefix. Because equals needs the whole string, neither tag can satisfy the other case.
          if ("layout/fragment_outlet_map_0".equals(tag)) {
            return new OutletDetailsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outlet_map is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_outlet_map_info_0".equals(tag)) {
            return new OutletListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outlet_map_info is invalid. Received: " + tag);
        }
        case  27: {
          // Index 27 maps R.layout.item_deal_category to DealCategoryItemBindingImpl. A tag naming
          // another layout, such as layout/item_deals_big_0, is rejected here even though it is
          // valid for case 28.
          if ("layout/item_deal_category_0".equals(tag)) {
            return new DealCategoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_category is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_deals_big_0".equals(tag)) {
            return new DealItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deals_big is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_deals_filter_merchant_0".equals(tag)) {
            return new FilterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deals_filter_merchant is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_deals_filter_section_0".equals(tag)) {
            return new FilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deals_filter_section is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_footer_error_0".equals(tag)) {
            return new ClickableButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_error is invalid. Received: " + tag);
        }
        case  32: {
          // Cases 32 to 34 serve the three my-deal list layouts, and each checks only its own tag.
          // A view tagged for the upcoming layout but passed with the historical layout ID
          // therefore throws here.
          if ("layout/item_my_deal_list_historical_0".equals(tag)) {
            return new MyDealItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_deal_list_historical is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_my_deal_list_section_0".equals(tag)) {
            return new ImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_deal_list_section is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_my_deal_list_upcoming_0".equals(tag)) {
            return new MyDealsTicketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_deal_list_upcoming is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_outlet_list_0".equals(tag)) {
            return new OutletDetailsCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_outlet_list is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_section_deals_list_layout_0".equals(tag)) {
            return new DealSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_section_deals_list_layout is invalid. Received: " + tag);
        }
        case  37: {
          // The partial layouts, indexes 37 to 44, are checked exactly like screens: the view
          // passed must itself carry the full tag string for its layout.
          if ("layout/partial_deal_detail_buy_now_button_0".equals(tag)) {
            return new DealButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_deal_detail_buy_now_button is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/partial_food_deal_detail_info_0".equals(tag)) {
            return new DealCardBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_food_deal_detail_info is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/partial_food_deal_detail_map_0".equals(tag)) {
            return new MapCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_food_deal_detail_map is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/partial_food_deal_detail_section_0".equals(tag)) {
            return new DealCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_food_deal_detail_section is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/partial_onboarding_market_deal_details_0".equals(tag)) {
            return new DealHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_onboarding_market_deal_details is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/partial_onboarding_market_deal_details_flexible_0".equals(tag)) {
            return new DealItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_onboarding_market_deal_details_flexible is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/partial_onboarding_market_redeem_first_0".equals(tag)) {
            return new DealItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_onboarding_market_redeem_first is invalid. Received: " + tag);
        }
        case  44: {
          // 44 is the largest value in the static table, so no case above it is needed.
          if ("layout/partial_onboarding_market_redeem_second_0".equals(tag)) {
            return new DealCountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_onboarding_market_redeem_second is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, meaning the layout is not in this package's table, since
    // every index from 1 to 44 returns or throws above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder. For example,
    // layout/dialog_market_error_0 yields R.layout.dialog_market_error, while
    // layout/dialog_market_error_1 yields 0. This is the only use of InnerLayoutIdLookup, so the
    // first call builds its table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // For a layout in this table, the first view must carry a tag or a RuntimeException is raised.
    // Apart from that throw, every path through this method returns null, known layouts included.
    int localizedLayoutId = layoutIdByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the binding variable names keyed by ID. Java initializes a nested class on first access,
   * so this table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 32 fits exactly the 32 IDs put below, numbered 0 to 31 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // After _all at ID 0, the names are in alphabetical order, and IDs 1 to 31 are assigned in
      // that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "btnClickListener");
      sKeys.put(2, "buyNowViewModel");
      sKeys.put(3, "code");
      sKeys.put(4, "error");
      sKeys.put(5, "homeScreen");
      sKeys.put(6, "icon");
      sKeys.put(7, "isEditMode");
      sKeys.put(8, "isVisible");
      sKeys.put(9, "item");
      sKeys.put(10, "listener");
      sKeys.put(11, "menuItemClick");
      sKeys.put(12, "now");
      sKeys.put(13, "onClick");
      sKeys.put(14, "onClickCheck");
      sKeys.put(15, "onClickLink");
      sKeys.put(16, "onClickListener");
      sKeys.put(17, "onViewAllClick");
      sKeys.put(18, "restaurantNumber");
      sKeys.put(19, "retryListener");
      sKeys.put(20, "secondaryClickListener");
      sKeys.put(21, "sharedViewModel");
      sKeys.put(22, "showError");
      sKeys.put(23, "showNavigateUp");
      sKeys.put(24, "showPageIndicator");
      sKeys.put(25, "showRetry");
      sKeys.put(26, "showSkeleton");
      sKeys.put(27, "showViewAll");
      sKeys.put(28, "title");
      sKeys.put(29, "toolbarViewModel");
      sKeys.put(30, "user");
      sKeys.put(31, "viewModel");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder, keyed by the same 44 tag strings. Like
   * InnerBrLookup, it is built on first use, here from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 44 is only a starting capacity, not a limit; adding a layout needs just one more put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Every key ends in _0 and matches its case literal in getDataBinder character for
      // character. Each value is the same R.layout constant used in the static table at the top.
      sKeys.put("layout/activity_activated_deal_0", R.layout.activity_activated_deal);
      sKeys.put("layout/activity_deal_activation_historical_0", R.layout.activity_deal_activation_historical);
      sKeys.put("layout/activity_deal_activation_landing_0", R.layout.activity_deal_activation_landing);
      sKeys.put("layout/activity_deal_activation_upcoming_0", R.layout.activity_deal_activation_upcoming);
      sKeys.put("layout/activity_deal_category_0", R.layout.activity_deal_category);
      sKeys.put("layout/activity_deal_category_view_all_0", R.layout.activity_deal_category_view_all);
      sKeys.put("layout/activity_deal_confirmation_0", R.layout.activity_deal_confirmation);
      sKeys.put("layout/activity_deal_list_0", R.layout.activity_deal_list);
      sKeys.put("layout/activity_deal_list_filter_0", R.layout.activity_deal_list_filter);
      sKeys.put("layout/activity_deal_pin_code_0", R.layout.activity_deal_pin_code);
      sKeys.put("layout/activity_deal_qr_scanner_0", R.layout.activity_deal_qr_scanner);
      sKeys.put("layout/activity_deal_receipt_0", R.layout.activity_deal_receipt);
      sKeys.put("layout/activity_deal_send_email_0", R.layout.activity_deal_send_email);
      sKeys.put("layout/activity_food_deal_detail_0", R.layout.activity_food_deal_detail);
      sKeys.put("layout/activity_market_deep_link_0", R.layout.activity_market_deep_link);
      sKeys.put("layout/activity_onboarding_market_0", R.layout.activity_onboarding_market);
      sKeys.put("layout/activity_onboarding_market_redeem_0", R.layout.activity_onboarding_market_redeem);
      sKeys.put("layout/activity_outlet_details_0", R.layout.activity_outlet_details);
      sKeys.put("layout/dialog_deal_calendar_0", R.layout.dialog_deal_calendar);
      sKeys.put("layout/dialog_market_error_0", R.layout.dialog_market_error);
      sKeys.put("layout/fragment_deal_view_0", R.layout.fragment_deal_view);
      sKeys.put("layout/fragment_my_deals_0", R.layout.fragment_my_deals);
      sKeys.put("layout/fragment_my_deals_list_0", R.layout.fragment_my_deals_list);
      sKeys.put("layout/fragment_outlet_list_0", R.layout.fragment_outlet_list);
      sKeys.put("layout/fragment_outlet_map_0", R.layout.fragment_outlet_map);
      sKeys.put("layout/fragment_outlet_map_info_0", R.layout.fragment_outlet_map_info);
      sKeys.put("layout/item_deal_category_0", R.layout.item_deal_category);
      sKeys.put("layout/item_deals_big_0", R.layout.item_deals_big);
      sKeys.put("layout/item_deals_filter_merchant_0", R.layout.item_deals_filter_merchant);
      sKeys.put("layout/item_deals_filter_section_0", R.layout.item_deals_filter_section);
      sKeys.put("layout/item_footer_error_0", R.layout.item_footer_error);
      sKeys.put("layout/item_my_deal_list_historical_0", R.layout.item_my_deal_list_historical);
      sKeys.put("layout/item_my_deal_list_section_0", R.layout.item_my_deal_list_section);
      sKeys.put("layout/item_my_deal_list_upcoming_0", R.layout.item_my_deal_list_upcoming);
      sKeys.put("layout/item_outlet_list_0", R.layout.item_outlet_list);
      sKeys.put("layout/item_section_deals_list_layout_0", R.layout.item_section_deals_list_layout);
      sKeys.put("layout/partial_deal_detail_buy_now_button_0", R.layout.partial_deal_detail_buy_now_button);
      sKeys.put("layout/partial_food_deal_detail_info_0", R.layout.partial_food_deal_detail_info);
      sKeys.put("layout/partial_food_deal_detail_map_0", R.layout.partial_food_deal_detail_map);
      sKeys.put("layout/partial_food_deal_detail_section_0", R.layout.partial_food_deal_detail_section);
      sKeys.put("layout/partial_onboarding_market_deal_details_0", R.layout.partial_onboarding_market_deal_details);
      sKeys.put("layout/partial_onboarding_market_deal_details_flexible_0", R.layout.partial_onboarding_market_deal_details_flexible);
      sKeys.put("layout/partial_onboarding_market_redeem_first_0", R.layout.partial_onboarding_market_redeem_first);
      // This last entry pairs with index 44 above. Both tables must list the same layouts so that
      // a tag passed through getLayoutId leads back to the matching binding in getDataBinder.
      sKeys.put("layout/partial_onboarding_market_redeem_second_0", R.layout.partial_onboarding_market_redeem_second);
    }
  }
}
