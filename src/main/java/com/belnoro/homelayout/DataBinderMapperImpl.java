/*
 * Resolves data-binding classes for this module's layouts. A layout resource id is first turned
 * into a local index from 1 to 28 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches
 * on that index and checks the root view's tag against the expected "layout/<name>_0" string
 * before it creates the matching binding class. getLayoutId runs the reverse path, from tag string
 * to resource id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies lists the mappers of other modules, which the data-binding runtime can
 * consult for layouts this class does not know.
 */
package com.belnoro.homelayout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.databinding.BannerImageBindingImpl;
import com.belnoro.homelayout.databinding.CardGridBindingImpl;
import com.belnoro.homelayout.databinding.HomeButtonBindingImpl;
import com.belnoro.homelayout.databinding.IconTextBindingImpl;
import com.belnoro.homelayout.databinding.ImageLabelCardBindingImpl;
import com.belnoro.homelayout.databinding.ItemSectionRecentlyViewedLayoutBinding;
import com.belnoro.homelayout.databinding.ItemSectionRestaurantBinding;
import com.belnoro.homelayout.databinding.ItemSectionRestaurantsLayoutBinding;
import com.belnoro.homelayout.databinding.NavigationMenuItemBindingImpl;
import com.belnoro.homelayout.databinding.RecyclerFrameBindingImpl;
import com.belnoro.homelayout.databinding.TimeSlotItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not a layout of this module". Each constant has to be unique and must have
   * exactly one matching case in getDataBinder, or a known layout would fall through and return
   * null.
   */
  private static final int LAYOUT_FRAGMENTHOME = 1;

  private static final int LAYOUT_ITEMHOMELAYOUT = 2;

  private static final int LAYOUT_ITEMSECTIONBANNER = 3;

  private static final int LAYOUT_ITEMSECTIONBANNERSLAYOUT = 4;

  private static final int LAYOUT_ITEMSECTIONBRAND = 5;

  private static final int LAYOUT_ITEMSECTIONBRANDSKELETON = 6;

  private static final int LAYOUT_ITEMSECTIONBRANDVIEWALL = 7;

  private static final int LAYOUT_ITEMSECTIONBRANDSLAYOUT = 8;

  private static final int LAYOUT_ITEMSECTIONCATEGORIESLAYOUT = 9;

  private static final int LAYOUT_ITEMSECTIONCATEGORY = 10;

  private static final int LAYOUT_ITEMSECTIONCATEGORYSKELETON = 11;

  private static final int LAYOUT_ITEMSECTIONCATEGORYVIEWALL = 12;

  private static final int LAYOUT_ITEMSECTIONCOMPACTRESTAURANTSLIST = 13;

  private static final int LAYOUT_ITEMSECTIONCOMPACTRESTAURANTSLISTLAYOUT = 14;

  private static final int LAYOUT_ITEMSECTIONCOMPACTRESTAURANTSLISTSKELETON = 15;

  private static final int LAYOUT_ITEMSECTIONCOMPACTRESTAURANTSLISTVIEWALL = 16;

  private static final int LAYOUT_ITEMSECTIONDEALCATEGORIESLAYOUT = 17;

  private static final int LAYOUT_ITEMSECTIONDEALCATEGORY = 18;

  private static final int LAYOUT_ITEMSECTIONDEALCATEGORYSKELETON = 19;

  private static final int LAYOUT_ITEMSECTIONDEALCATEGORYVIEWALL = 20;

  private static final int LAYOUT_ITEMSECTIONNAVIGATIONMENUITEM = 21;

  private static final int LAYOUT_ITEMSECTIONNAVIGATIONMENULAYOUT = 22;

  private static final int LAYOUT_ITEMSECTIONRECENTLYVIEWEDLAYOUT = 23;

  private static final int LAYOUT_ITEMSECTIONRESTAURANT = 24;

  private static final int LAYOUT_ITEMSECTIONRESTAURANTSLAYOUT = 25;

  private static final int LAYOUT_ITEMSECTIONRESTAURANTSTIMESLOT = 26;

  private static final int LAYOUT_ITEMSECTIONRESTAURANTSTIMESLOTVIEWMORE = 27;

  private static final int LAYOUT_ITEMSECTIONRESTAURANTSVIEWALL = 28;

  // Maps layout resource ids to the local indices used in getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Registers each LayoutIds value once against its local index; 28 is only the initial capacity
    // of the array, which grows if more entries are added. Adding a layout takes four matching
    // edits: a new constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. If two LayoutIds fields ever held the same value, the later put would
    // silently replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentHome, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemHomeLayout, LAYOUT_ITEMHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionBanner, LAYOUT_ITEMSECTIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionBannersLayout, LAYOUT_ITEMSECTIONBANNERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionBrand, LAYOUT_ITEMSECTIONBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionBrandSkeleton, LAYOUT_ITEMSECTIONBRANDSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionBrandViewAll, LAYOUT_ITEMSECTIONBRANDVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionBrandsLayout, LAYOUT_ITEMSECTIONBRANDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionCategoriesLayout, LAYOUT_ITEMSECTIONCATEGORIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionCategory, LAYOUT_ITEMSECTIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionCategorySkeleton, LAYOUT_ITEMSECTIONCATEGORYSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionCategoryViewAll, LAYOUT_ITEMSECTIONCATEGORYVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionCompactRestaurantsList, LAYOUT_ITEMSECTIONCOMPACTRESTAURANTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionCompactRestaurantsListLayout, LAYOUT_ITEMSECTIONCOMPACTRESTAURANTSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionCompactRestaurantsListSkeleton, LAYOUT_ITEMSECTIONCOMPACTRESTAURANTSLISTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionCompactRestaurantsListViewAll, LAYOUT_ITEMSECTIONCOMPACTRESTAURANTSLISTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionDealCategoriesLayout, LAYOUT_ITEMSECTIONDEALCATEGORIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionDealCategory, LAYOUT_ITEMSECTIONDEALCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionDealCategorySkeleton, LAYOUT_ITEMSECTIONDEALCATEGORYSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionDealCategoryViewAll, LAYOUT_ITEMSECTIONDEALCATEGORYVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionNavigationMenuItem, LAYOUT_ITEMSECTIONNAVIGATIONMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionNavigationMenuLayout, LAYOUT_ITEMSECTIONNAVIGATIONMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionRecentlyViewedLayout, LAYOUT_ITEMSECTIONRECENTLYVIEWEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionRestaurant, LAYOUT_ITEMSECTIONRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionRestaurantsLayout, LAYOUT_ITEMSECTIONRESTAURANTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionRestaurantsTimeslot, LAYOUT_ITEMSECTIONRESTAURANTSTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionRestaurantsTimeslotViewMore, LAYOUT_ITEMSECTIONRESTAURANTSTIMESLOTVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSectionRestaurantsViewAll, LAYOUT_ITEMSECTIONRESTAURANTSVIEWALL);
  }

  /**
   * Returns a new list on every call, holding one mapper per dependent module plus the androidx
   * base adapters mapper. The capacity of 6 equals the number of adds; a new module dependency
   * that uses data binding needs its own entry here so that its layouts can be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnoro.core.DataBinderMapperImpl());
    result.add(new com.belnoro.coreui.DataBinderMapperImpl());
    result.add(new com.belnoro.livechat.DataBinderMapperImpl());
    result.add(new com.belnoro.menu.DataBinderMapperImpl());
    result.add(new com.belnoro.reservationdata.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view. Example: for LayoutIds.itemSectionBanner the lookup gives 3,
   * and if the tag is "layout/item_section_banner_0" the method returns a new
   * BannerImageBindingImpl. A layoutId that is not in the table gives 0 and skips straight to the
   * final return null, which leaves the layout to another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. A null tag there
      // means the view did not come from a data-binding layout, which is reported with a
      // RuntimeException instead of a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its layout; any other tag throws an
      // IllegalArgumentException naming the layout and the tag received. The binding class names
      // do not follow the layout names (item_section_brand yields PromoItemBindingImpl,
      // item_section_banners_layout yields BannerSliderBindingImpl), so the class for a layout has
      // to be looked up in its case rather than derived from the file name.
      switch(localizedLayoutId) {
        // fragment_home is the home screen's root layout; its binding class is
        // HomeScreenBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.HomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELAYOUT: {
          if ("layout/item_home_layout_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.ListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONBANNER: {
          if ("layout/item_section_banner_0".equals(tag)) {
            return new BannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONBANNERSLAYOUT: {
          if ("layout/item_section_banners_layout_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.BannerSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_banners_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONBRAND: {
          if ("layout/item_section_brand_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.PromoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_brand is invalid. Received: " + tag);
        }
        // The skeleton layouts map to bindings with generic names: brand skeleton to
        // CardViewBindingImpl, compact list skeleton to QuadViewBindingImpl and deal category
        // skeleton to CardGridBindingImpl.
        case  LAYOUT_ITEMSECTIONBRANDSKELETON: {
          if ("layout/item_section_brand_skeleton_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.CardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_brand_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONBRANDVIEWALL: {
          if ("layout/item_section_brand_view_all_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.ImageLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_brand_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONBRANDSLAYOUT: {
          if ("layout/item_section_brands_layout_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.RecyclerSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_brands_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONCATEGORIESLAYOUT: {
          if ("layout/item_section_categories_layout_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.CategorySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_categories_layout is invalid. Received: " + tag);
        }
        // The three category layouts create ItemSectionCategoryBinding,
        // ItemSectionCategorySkeletonBinding and ItemSectionCategoryViewAllBinding under those
        // exact names, without the Impl suffix that most other cases use.
        case  LAYOUT_ITEMSECTIONCATEGORY: {
          if ("layout/item_section_category_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.ItemSectionCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONCATEGORYSKELETON: {
          if ("layout/item_section_category_skeleton_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.ItemSectionCategorySkeletonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_category_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONCATEGORYVIEWALL: {
          if ("layout/item_section_category_view_all_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.ItemSectionCategoryViewAllBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_category_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONCOMPACTRESTAURANTSLIST: {
          if ("layout/item_section_compact_restaurants_list_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.HomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_compact_restaurants_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONCOMPACTRESTAURANTSLISTLAYOUT: {
          if ("layout/item_section_compact_restaurants_list_layout_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.HomeSectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_compact_restaurants_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONCOMPACTRESTAURANTSLISTSKELETON: {
          if ("layout/item_section_compact_restaurants_list_skeleton_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.QuadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_compact_restaurants_list_skeleton is invalid. Received: " + tag);
        }
        // The view-all and view-more layouts also map to differently named classes:
        // QuantityButtonBindingImpl here, HomeButtonBindingImpl for the timeslot view-more and
        // IconTextBindingImpl for the restaurants view-all.
        case  LAYOUT_ITEMSECTIONCOMPACTRESTAURANTSLISTVIEWALL: {
          if ("layout/item_section_compact_restaurants_list_view_all_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.QuantityButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_compact_restaurants_list_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONDEALCATEGORIESLAYOUT: {
          if ("layout/item_section_deal_categories_layout_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.DealCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_deal_categories_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONDEALCATEGORY: {
          if ("layout/item_section_deal_category_0".equals(tag)) {
            return new com.belnoro.homelayout.databinding.DealCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_deal_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONDEALCATEGORYSKELETON: {
          if ("layout/item_section_deal_category_skeleton_0".equals(tag)) {
            return new CardGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_deal_category_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONDEALCATEGORYVIEWALL: {
          if ("layout/item_section_deal_category_view_all_0".equals(tag)) {
            return new ImageLabelCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_deal_category_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONNAVIGATIONMENUITEM: {
          if ("layout/item_section_navigation_menu_item_0".equals(tag)) {
            return new NavigationMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_navigation_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONNAVIGATIONMENULAYOUT: {
          if ("layout/item_section_navigation_menu_layout_0".equals(tag)) {
            return new RecyclerFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_navigation_menu_layout is invalid. Received: " + tag);
        }
        // The recently viewed and restaurant layouts use the binding classes imported at the top
        // of the file, which are constructed here without a package prefix.
        case  LAYOUT_ITEMSECTIONRECENTLYVIEWEDLAYOUT: {
          if ("layout/item_section_recently_viewed_layout_0".equals(tag)) {
            return new ItemSectionRecentlyViewedLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_recently_viewed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONRESTAURANT: {
          if ("layout/item_section_restaurant_0".equals(tag)) {
            return new ItemSectionRestaurantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONRESTAURANTSLAYOUT: {
          if ("layout/item_section_restaurants_layout_0".equals(tag)) {
            return new ItemSectionRestaurantsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_restaurants_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONRESTAURANTSTIMESLOT: {
          if ("layout/item_section_restaurants_timeslot_0".equals(tag)) {
            return new TimeSlotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_restaurants_timeslot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONRESTAURANTSTIMESLOTVIEWMORE: {
          if ("layout/item_section_restaurants_timeslot_view_more_0".equals(tag)) {
            return new HomeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_restaurants_timeslot_view_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONRESTAURANTSVIEWALL: {
          if ("layout/item_section_restaurants_view_all_0".equals(tag)) {
            return new IconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_restaurants_view_all is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every one of
    // the 28 indices either returns a binding or throws.
    return null;
  }

  /**
   * Array form of the lookup, for layouts that inflate to several root views. A null or empty
   * array returns null before any lookup. For a known layout, the first view's tag must be
   * non-null, but no case follows, so the method returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id through InnerLayoutIdLookup. Example:
   * "layout/item_section_brand_0" gives LayoutIds.itemSectionBrand. A null tag or an unknown tag
   * returns 0, the value Android treats as no resource.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a binding id. Example: 23 gives "title". An id outside 0 to 25
   * returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class, so this table is filled only when sKeys is first read, as a result of
   * Java's lazy class initialization. Id 0 is "_all", the data-binding id that stands for every
   * variable; ids 1 to 25 follow the alphabetical order of the variable names, and 26 is the exact
   * entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "code");
      sKeys.put(2, "error");
      sKeys.put(3, "homeScreen");
      sKeys.put(4, "icon");
      sKeys.put(5, "isEditMode");
      sKeys.put(6, "item");
      sKeys.put(7, "listener");
      sKeys.put(8, "menuItemClick");
      sKeys.put(9, "now");
      sKeys.put(10, "onClick");
      sKeys.put(11, "onClickCheck");
      sKeys.put(12, "onClickLink");
      sKeys.put(13, "onClickListener");
      sKeys.put(14, "onViewAllClick");
      sKeys.put(15, "restaurantNumber");
      sKeys.put(16, "retryListener");
      sKeys.put(17, "showError");
      sKeys.put(18, "showNavigateUp");
      sKeys.put(19, "showPageIndicator");
      sKeys.put(20, "showRetry");
      sKeys.put(21, "showSkeleton");
      sKeys.put(22, "showViewAll");
      sKeys.put(23, "title");
      sKeys.put(24, "user");
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Reverse table from tag string to layout resource id, also filled lazily on first use. Each key
   * must be character-for-character equal to the tag that getDataBinder checks for the same
   * layout; otherwise getLayoutId and getDataBinder would disagree about which views belong to
   * this module.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/fragment_home_0", LayoutIds.fragmentHome);
      sKeys.put("layout/item_home_layout_0", LayoutIds.itemHomeLayout);
      sKeys.put("layout/item_section_banner_0", LayoutIds.itemSectionBanner);
      sKeys.put("layout/item_section_banners_layout_0", LayoutIds.itemSectionBannersLayout);
      sKeys.put("layout/item_section_brand_0", LayoutIds.itemSectionBrand);
      sKeys.put("layout/item_section_brand_skeleton_0", LayoutIds.itemSectionBrandSkeleton);
      sKeys.put("layout/item_section_brand_view_all_0", LayoutIds.itemSectionBrandViewAll);
      sKeys.put("layout/item_section_brands_layout_0", LayoutIds.itemSectionBrandsLayout);
      sKeys.put("layout/item_section_categories_layout_0", LayoutIds.itemSectionCategoriesLayout);
      sKeys.put("layout/item_section_category_0", LayoutIds.itemSectionCategory);
      sKeys.put("layout/item_section_category_skeleton_0", LayoutIds.itemSectionCategorySkeleton);
      sKeys.put("layout/item_section_category_view_all_0", LayoutIds.itemSectionCategoryViewAll);
      sKeys.put("layout/item_section_compact_restaurants_list_0", LayoutIds.itemSectionCompactRestaurantsList);
      sKeys.put("layout/item_section_compact_restaurants_list_layout_0", LayoutIds.itemSectionCompactRestaurantsListLayout);
      sKeys.put("layout/item_section_compact_restaurants_list_skeleton_0", LayoutIds.itemSectionCompactRestaurantsListSkeleton);
      sKeys.put("layout/item_section_compact_restaurants_list_view_all_0", LayoutIds.itemSectionCompactRestaurantsListViewAll);
      sKeys.put("layout/item_section_deal_categories_layout_0", LayoutIds.itemSectionDealCategoriesLayout);
      sKeys.put("layout/item_section_deal_category_0", LayoutIds.itemSectionDealCategory);
      sKeys.put("layout/item_section_deal_category_skeleton_0", LayoutIds.itemSectionDealCategorySkeleton);
      sKeys.put("layout/item_section_deal_category_view_all_0", LayoutIds.itemSectionDealCategoryViewAll);
      sKeys.put("layout/item_section_navigation_menu_item_0", LayoutIds.itemSectionNavigationMenuItem);
      sKeys.put("layout/item_section_navigation_menu_layout_0", LayoutIds.itemSectionNavigationMenuLayout);
      sKeys.put("layout/item_section_recently_viewed_layout_0", LayoutIds.itemSectionRecentlyViewedLayout);
      sKeys.put("layout/item_section_restaurant_0", LayoutIds.itemSectionRestaurant);
      sKeys.put("layout/item_section_restaurants_layout_0", LayoutIds.itemSectionRestaurantsLayout);
      sKeys.put("layout/item_section_restaurants_timeslot_0", LayoutIds.itemSectionRestaurantsTimeslot);
      sKeys.put("layout/item_section_restaurants_timeslot_view_more_0", LayoutIds.itemSectionRestaurantsTimeslotViewMore);
      sKeys.put("layout/item_section_restaurants_view_all_0", LayoutIds.itemSectionRestaurantsViewAll);
    }
  }
}
