/*
 * Names this module's layout resources so bindings, view holders and adapters can inflate them.
 * The first block has one name per layout, and the block after the inline comment adds aliases, so
 * several fields share one layout id. Changing one R reference leaves its twins untouched.
 */
package com.belnoro.homelayout;

import com.belnoro.homelayout.R;

/** The layouts of this package, under the names its bindings and screens use. */
public final class LayoutIds {
  /**
   * fragmentHome and home hold the same id, fragment_home; skeleton below is a separate layout.
   */
  public static final int fragmentHome = R.layout.fragment_home;

  public static final int home = R.layout.fragment_home;

  public static final int skeleton = R.layout.fragment_home_skeleton;

  public static final int itemHomeLayout = R.layout.item_home_layout;

  public static final int itemSectionBanner = R.layout.item_section_banner;

  public static final int itemSectionBannersLayout = R.layout.item_section_banners_layout;

  public static final int itemSectionBrand = R.layout.item_section_brand;

  public static final int itemSectionBrandSkeleton = R.layout.item_section_brand_skeleton;

  public static final int itemSectionBrandViewAll = R.layout.item_section_brand_view_all;

  public static final int itemSectionBrandsLayout = R.layout.item_section_brands_layout;

  public static final int itemSectionCategoriesLayout = R.layout.item_section_categories_layout;

  public static final int itemSectionCategory = R.layout.item_section_category;

  public static final int itemSectionCategorySkeleton = R.layout.item_section_category_skeleton;

  public static final int itemSectionCategoryViewAll = R.layout.item_section_category_view_all;

  public static final int itemSectionCompactRestaurantsList = R.layout.item_section_compact_restaurants_list;

  public static final int itemSectionCompactRestaurantsListLayout = R.layout.item_section_compact_restaurants_list_layout;

  public static final int itemSectionCompactRestaurantsListSkeleton = R.layout.item_section_compact_restaurants_list_skeleton;

  public static final int itemSectionCompactRestaurantsListViewAll = R.layout.item_section_compact_restaurants_list_view_all;

  public static final int itemSectionDealCategoriesLayout = R.layout.item_section_deal_categories_layout;

  public static final int itemSectionDealCategory = R.layout.item_section_deal_category;

  public static final int itemSectionDealCategorySkeleton = R.layout.item_section_deal_category_skeleton;

  public static final int itemSectionDealCategoryViewAll = R.layout.item_section_deal_category_view_all;

  public static final int itemSectionNavigationMenuItem = R.layout.item_section_navigation_menu_item;

  public static final int itemSectionNavigationMenuLayout = R.layout.item_section_navigation_menu_layout;

  public static final int itemSectionRecentlyViewedLayout = R.layout.item_section_recently_viewed_layout;

  public static final int itemSectionRestaurant = R.layout.item_section_restaurant;

  public static final int itemSectionRestaurantsLayout = R.layout.item_section_restaurants_layout;

  public static final int itemSectionRestaurantsTimeslot = R.layout.item_section_restaurants_timeslot;

  public static final int itemSectionRestaurantsTimeslotViewMore = R.layout.item_section_restaurants_timeslot_view_more;

  public static final int itemSectionRestaurantsViewAll = R.layout.item_section_restaurants_view_all;

  // The same layouts under the names the section view holders and adapters use.
  public static final int CATEGORY_ITEM = R.layout.item_section_category;

  public static final int VIEW_ALL_ITEM = R.layout.item_section_category_view_all;

  public static final int brandsSection = R.layout.item_section_brands_layout;

  public static final int brandItem = R.layout.item_section_brand;

  public static final int brandMore = R.layout.item_section_brand_view_all;

  /**
   * categoryItem points to the categories section layout, not to item_section_category; the single
   * category cell is CATEGORY_ITEM or itemSectionCategory.
   */
  public static final int categoryItem = R.layout.item_section_categories_layout;

  /**
   * compactListLoadingItem is the compact list skeleton, the same id as
   * itemSectionCompactRestaurantsListSkeleton.
   */
  public static final int compactListLoadingItem = R.layout.item_section_compact_restaurants_list_skeleton;

  public static final int dealCategoriesSection = R.layout.item_section_deal_categories_layout;

  public static final int deal_category_item = R.layout.item_section_deal_category;

  /**
   * itemHomeMore and itemHomeSection map to the restaurants view-all cell and the single
   * restaurant cell; item_home_layout is named only by itemHomeLayout.
   */
  public static final int itemHomeMore = R.layout.item_section_restaurants_view_all;

  public static final int itemHomeSection = R.layout.item_section_restaurant;

  /**
   * itemTimeSlot and itemTimeSlotMore have the same ids as itemSectionRestaurantsTimeslot and
   * itemSectionRestaurantsTimeslotViewMore.
   */
  public static final int itemTimeSlot = R.layout.item_section_restaurants_timeslot;

  public static final int itemTimeSlotMore = R.layout.item_section_restaurants_timeslot_view_more;

  public static final int item_compact_restaurant = R.layout.item_section_compact_restaurants_list;

  public static final int item_compact_restaurants_load_more = R.layout.item_section_compact_restaurants_list_view_all;

  /**
   * loading is the category skeleton, while placeholder below is the deal category skeleton; the
   * two names do not share a layout.
   */
  public static final int loading = R.layout.item_section_category_skeleton;

  public static final int navigationMenu = R.layout.item_section_navigation_menu_layout;

  public static final int placeholder = R.layout.item_section_deal_category_skeleton;

  public static final int recently_viewed_section = R.layout.item_section_recently_viewed_layout;

  public static final int restaurantsListSection = R.layout.item_section_restaurants_layout;

  /**
   * sectionPlaceholderItem, section_placeholder_item and shimmerItem all resolve to the brand
   * skeleton, the same id as itemSectionBrandSkeleton.
   */
  public static final int sectionPlaceholderItem = R.layout.item_section_brand_skeleton;

  public static final int section_compact_restaurants_list = R.layout.item_section_compact_restaurants_list_layout;

  public static final int section_placeholder_item = R.layout.item_section_brand_skeleton;

  public static final int shimmerItem = R.layout.item_section_brand_skeleton;

  /**
   * view_all is the deal category view-all cell, while VIEW_ALL_ITEM above is the category
   * view-all cell; the names look alike but the ids differ.
   */
  public static final int view_all = R.layout.item_section_deal_category_view_all;
}
