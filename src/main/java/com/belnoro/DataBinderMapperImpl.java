/*
 * Maps each layout resource to the data binding class that wraps its inflated views, and
 * translates root tags and numeric variable ids back into layout ids and variable names. A static
 * sparse table first turns a resource id into a dense internal id. getDataBinder then sends that
 * id to one of four switch methods, one per block of fifty ids, and each of those checks the root
 * view's tag before constructing the binding. A second getDataBinder handles the four layouts
 * whose bindings are built from an array of root views. Two nested holder classes keep the
 * tag-to-layout and id-to-name tables and fill them only on first use.
 */
package com.belnoro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.binding.CartReviewFragmentBinding;
import com.belnoro.binding.ReservationEditBindingImpl;
import com.belnoro.binding.ContainerBindingImpl;
import com.belnoro.binding.CategoryDetailBinding2;
import com.belnoro.binding.CartItemBinding;
import com.belnoro.binding.ListBinding;
import com.belnoro.binding.SearchCardBinding;
import com.belnoro.binding.CardBinding2;
import com.belnoro.binding.ImageCardBinding;
import com.belnoro.binding.OrderItemBinding2;
import com.belnoro.binding.TimeslotSelectionBinding;
import com.belnoro.binding.AlphabetHeaderBinding;
import com.belnoro.binding.ShareDialogBinding2;
import com.belnoro.binding.MyOrderListBinding;
import com.belnoro.binding.RestaurantDetailScreenBinding;
import com.belnoro.binding.DialogTimeSlotBinding;
import com.belnoro.binding.ServiceSearchMapBinding;
import com.belnoro.binding.MapScreenStateBinding;
import com.belnoro.binding.MyOrderCardBinding;
import com.belnoro.binding.PageIndicatorBinding;
import com.belnoro.binding.MyOrderActionsBinding;
import com.belnoro.binding.DirectionsCardBinding;
import com.belnoro.binding.ReservationInfoBindingImpl;
import com.belnoro.binding.RestaurantCardBindingImpl;
import com.belnoro.binding.NoShowHeaderBinding;
import com.belnoro.binding.RestaurantMapBinding2;
import com.belnoro.binding.ConfirmationIconBinding;
import com.belnoro.binding.HomeSearchBinding;
import com.belnoro.binding.SearchResultsBinding2;
import com.belnoro.binding.CartReviewItemBinding2;
import com.belnoro.binding.ImageRatioBinding2;
import com.belnoro.binding.MyOrderCardBinding2;
import com.belnoro.binding.WebViewCardBinding;
import com.belnoro.binding.ErNoShowBinding;
import com.belnoro.binding.RestaurantCarouselBinding2;
import com.belnoro.binding.RatingItemBinding;
import com.belnoro.binding.NewsfeedNoShowBinding2;
import com.belnoro.binding.SearchBarBinding;
import com.belnoro.binding.ShareDialogBinding3;
import com.belnoro.binding.FrameLayoutBinding;
import com.belnoro.binding.ScreenStateListBinding;
import com.belnoro.binding.MaterialCardBinding;
import com.belnoro.binding.ItemMenuListBinding;
import com.belnoro.binding.ItemMyOrderPaymentDetailsItemBinding;
import com.belnoro.binding.LayoutMenuYouMayAlsoLikeBinding;
import com.belnoro.binding.ActivityErNoshowWebviewBinding;
import com.belnoro.binding.PartialRestaurantDetailInfoBinding;
import com.belnoro.binding.HereAndNowCardBinding;
import com.belnoro.binding.NoShowBinding;
import com.belnoro.binding.SearchBinding2;
import com.belnoro.binding.SimplePickerBinding;
import com.belnoro.binding.FrameContainerBinding;
import com.belnoro.binding.WebViewBinding2;
import com.belnoro.binding.CartItemCardBinding;
import com.belnoro.binding.ActivitiesListItemBinding;
import com.belnoro.binding.MyOrderCardBinding3;
import com.belnoro.binding.ActivitiesPagerBinding;
import com.belnoro.binding.CategoryBannerBinding;
import com.belnoro.binding.RestaurantItemBindingImpl;
import com.belnoro.binding.DeliveryOptionsBindingImpl;
import com.belnoro.binding.PromoCodeBinding;
import com.belnoro.binding.SearchResultBinding2;
import com.belnoro.binding.RestaurantDirectionsBinding;
import com.belnoro.binding.RestaurantCardBinding;
import com.belnoro.binding.FragmentTakeAwayMenuCategoryBinding;
import com.belnoro.binding.ItemCartReviewPaymentDetailsTotalFooterBinding;
import com.belnoro.binding.ItemMyActivitiesTabBinding;
import com.belnoro.binding.ItemMyOrderReorderButtonBinding;
import com.belnoro.binding.LayoutQrcodeStatesBinding;
import com.belnoro.binding.FeedbackFormBindingImpl;
import com.belnoro.binding.ReservationButtonBindingImpl;
import com.belnoro.binding.CartReviewItemBinding3;
import com.belnoro.binding.FilterBinding;
import com.belnoro.binding.NoShowBinding2;
import com.belnoro.binding.WebViewBinding4;
import com.belnoro.binding.SearchBinding3;
import com.belnoro.binding.MyActivitiesBinding3;
import com.belnoro.binding.PickerBinding;
import com.belnoro.binding.ServiceTabBinding;
import com.belnoro.binding.BlockTitleBinding;
import com.belnoro.binding.ReservationCodeBinding;
import com.belnoro.binding.CalendarBinding2;
import com.belnoro.binding.RestaurantTimeSlotBindingImpl;
import com.belnoro.binding.FilterListBindingImpl;
import com.belnoro.binding.PendingOrderBindingImpl;
import com.belnoro.binding.MenuCartBindingImpl;
import com.belnoro.binding.CalendarBindingImpl;
import com.belnoro.binding.MyActivitiesBindingImpl;
import com.belnoro.binding.SocialActionItemBinding2;
import com.belnoro.binding.PendingOrderBinding2;
import com.belnoro.binding.MyOrderItemBinding3;
import com.belnoro.binding.MyOrderDetailBinding;
import com.belnoro.binding.RestaurantCountBinding;
import com.belnoro.binding.CartReviewBinding5;
import com.belnoro.binding.RestaurantMenuTabsBinding;
import com.belnoro.binding.FilterListBinding3;
import com.belnoro.binding.PromoCodePromptBinding;
import com.belnoro.binding.ViewAllAzBinding2;
import com.belnoro.binding.MapScreenBinding;
import com.belnoro.binding.NumberPickerBinding3;
import com.belnoro.binding.AddressCardBinding;
import com.belnoro.binding.NotificationItemBinding;
import com.belnoro.binding.MyOrderButtonBinding;
import com.belnoro.binding.MyOrderTextBinding;
import com.belnoro.binding.FilterRangeBinding;
import com.belnoro.binding.UrgencySnackbarBinding;
import com.belnoro.binding.SearchHistoryItemBinding;
import com.belnoro.binding.ViewPagerBinding;
import com.belnoro.binding.ReservationCancelBindingImpl;
import com.belnoro.binding.ViewAllCategoriesBindingImpl;
import com.belnoro.binding.ListPartialBindingImpl;
import com.belnoro.binding.RestaurantListBinding3;
import com.belnoro.binding.ImageTextBinding;
import com.belnoro.binding.ReservationSummaryBinding;
import com.belnoro.binding.OrderAddressBinding;
import com.belnoro.binding.OrderActionsBinding;
import com.belnoro.binding.RatingsBinding;
import com.belnoro.binding.SearchResultsHeaderBinding;
import com.belnoro.binding.FragmentContainerBinding;
import com.belnoro.binding.ReservationConfirmationBinding5;
import com.belnoro.binding.ViewAllRestaurantsBinding2;
import com.belnoro.binding.RecyclerScreenBinding;
import com.belnoro.binding.ListScreenBinding;
import com.belnoro.binding.AlphabetBinding;
import com.belnoro.binding.RestaurantRatingBinding2;
import com.belnoro.binding.OrderCardBinding;
import com.belnoro.binding.NotificationItemBinding2;
import com.belnoro.binding.SuggestionGroupBinding;
import com.belnoro.binding.PromoCodeItemBinding;
import com.belnoro.binding.ReservationSearchBinding;
import com.belnoro.binding.BottomNavHomeBinding;
import com.belnoro.binding.ReservationDetailsBinding2;
import com.belnoro.binding.DiscountPercentBinding;
import com.belnoro.binding.FavouritesBinding;
import com.belnoro.binding.RestaurantMenuBinding;
import com.belnoro.binding.CancellationReasonBinding;
import com.belnoro.binding.FilterListItemBinding;
import com.belnoro.binding.SimpleViewBinding;
import com.belnoro.binding.CartItemBinding2;
import com.belnoro.binding.TakeAwayMenuItemBindingImpl;
import com.belnoro.binding.MapFragmentBindingImpl;
import com.belnoro.binding.ShareActionBindingImpl;
import com.belnoro.binding.ToolbarTitleBinding;
import com.belnoro.binding.ResetPasswordFormBinding;
import com.belnoro.binding.MenuAddItemBinding;
import com.belnoro.binding.RestaurantFeedbackBinding;
import com.belnoro.binding.SearchPinBinding;
import com.belnoro.binding.CartReviewItemBinding5;
import com.belnoro.binding.FilterItemBinding2;
import com.belnoro.binding.BlockTitleBinding2;
import com.belnoro.binding.PartnerItemBinding;
import com.belnoro.binding.ViewAllItemBinding;
import com.belnoro.binding.RatingItemBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled by class or holder initialisers, so instances carry no fields and
 * any number of them answer identically. Adding a layout touches five places that must stay in
 * step: a constant with the next free number, a row in the static table, a case in the block
 * method that number falls into, a row in the tag map, and, if its binding is built from a view
 * array, a case in the array-based getDataBinder as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get answers 0 for an absent key and
   * getDataBinder treats any value not above 0 as an unknown layout. The ids run without gaps from
   * 1 to 153 and follow the layout names in alphabetical order, not grouped by kind, so activity,
   * custom item, dialog, fragment, item, layout and partial layouts appear in that sequence.
   */
  private static final int LAYOUT_ACTIVITYCARTREVIEW = 1;

  private static final int LAYOUT_ACTIVITYEDITRESERVATION = 2;

  private static final int LAYOUT_ACTIVITYERNOSHOW = 3;

  private static final int LAYOUT_ACTIVITYERNOSHOWWEBVIEW = 4;

  private static final int LAYOUT_ACTIVITYFEATURECATEGORYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACKPROMPT = 6;

  private static final int LAYOUT_ACTIVITYFILTER = 7;

  private static final int LAYOUT_ACTIVITYFILTERCUISINELIST = 8;

  private static final int LAYOUT_ACTIVITYFILTERLOCATIONLIST = 9;

  private static final int LAYOUT_ACTIVITYFULLSCREENGALLERY = 10;

  private static final int LAYOUT_ACTIVITYHEREANDNOW = 11;

  /**
   * Internal id 12 is used in the getLayoutId example further down: the tag for this layout maps
   * back to its resource id, not to this number.
   */
  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYHTMLTEXT = 13;

  private static final int LAYOUT_ACTIVITYMYACTIVITIES = 14;

  private static final int LAYOUT_ACTIVITYMYORDER = 15;

  private static final int LAYOUT_ACTIVITYNEWSFEEDACCOUNTREACTIVATED = 16;

  private static final int LAYOUT_ACTIVITYNEWSFEEDACCOUNTREVIEW = 17;

  private static final int LAYOUT_ACTIVITYNEWSFEEDACCOUNTSUSPENDED = 18;

  private static final int LAYOUT_ACTIVITYNEWSFEEDPROMOCODE = 19;

  private static final int LAYOUT_ACTIVITYNEWSFEEDSOFTWARNING = 20;

  private static final int LAYOUT_ACTIVITYPENDINGORDER = 21;

  private static final int LAYOUT_ACTIVITYPROMOCODE = 22;

  private static final int LAYOUT_ACTIVITYRESERVATIONCANCELLATION = 23;

  private static final int LAYOUT_ACTIVITYRESERVATIONCONFIRMATION = 24;

  private static final int LAYOUT_ACTIVITYRESERVATIONDETAILS = 25;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYRESTAURANTCATEGORYDETAIL = 27;

  private static final int LAYOUT_ACTIVITYRESTAURANTDETAIL = 28;

  private static final int LAYOUT_ACTIVITYRESTAURANTMAP = 29;

  private static final int LAYOUT_ACTIVITYSEARCH = 30;

  private static final int LAYOUT_ACTIVITYSEARCHOLD = 31;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 32;

  private static final int LAYOUT_ACTIVITYSTATICWEBVIEW = 33;

  private static final int LAYOUT_ACTIVITYTAKEAWAYMENU = 34;

  private static final int LAYOUT_ACTIVITYVIEWALLAZ = 35;

  private static final int LAYOUT_ACTIVITYVIEWALLCATEGORY = 36;

  private static final int LAYOUT_ACTIVITYVIEWALLRESTAURANTS = 37;

  private static final int LAYOUT_CUSTOMITEMDISCOUNTSPINNER = 38;

  private static final int LAYOUT_DIALOGCARTITEMINTERACTION = 39;

  private static final int LAYOUT_DIALOGCONFIRMEDITRESERVATION = 40;

  private static final int LAYOUT_DIALOGPAXDATETIME = 41;

  private static final int LAYOUT_DIALOGQRCODE = 42;

  private static final int LAYOUT_DIALOGSHAREBOTTOM = 43;

  private static final int LAYOUT_DIALOGSIMPLEPICKER = 44;

  private static final int LAYOUT_FRAGMENTABOUT = 45;

  private static final int LAYOUT_FRAGMENTALPHABET = 46;

  private static final int LAYOUT_FRAGMENTCALENDAR = 47;

  private static final int LAYOUT_FRAGMENTCATEGORYMAP = 48;

  private static final int LAYOUT_FRAGMENTCATERGORIES = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0 by
   * integer division. Renumbering a layout across this boundary means moving its case to the other
   * method as well, or the lookup falls through to a null.
   */
  private static final int LAYOUT_FRAGMENTEARN = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 is 1, which sends it, with every id up to 100, to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTFAVOURITES = 51;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 52;

  private static final int LAYOUT_FRAGMENTGRIDSORT = 53;

  private static final int LAYOUT_FRAGMENTHEREANDNOW = 54;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 55;

  private static final int LAYOUT_FRAGMENTMAPGOOGLE = 56;

  private static final int LAYOUT_FRAGMENTMAPNAVER = 57;

  private static final int LAYOUT_FRAGMENTMAPRESTAURANTINFO = 58;

  private static final int LAYOUT_FRAGMENTMYACTIVITIESLISTPAGE = 59;

  private static final int LAYOUT_FRAGMENTMYACTIVITIESTABLAYOUT = 60;

  private static final int LAYOUT_FRAGMENTPAXPICKER = 61;

  private static final int LAYOUT_FRAGMENTRESTARAUNTBIGLIST = 62;

  private static final int LAYOUT_FRAGMENTRESTARAUNTMEDIUMLIST = 63;

  private static final int LAYOUT_FRAGMENTRESTAURANTMENU = 64;

  private static final int LAYOUT_FRAGMENTSEARCHNEAR = 65;

  private static final int LAYOUT_FRAGMENTSEARCHNEAROLD = 66;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTMAP = 67;

  private static final int LAYOUT_FRAGMENTSEARCHSUGGESTION = 68;

  private static final int LAYOUT_FRAGMENTSEARCHSUGGESTIONOLD = 69;

  private static final int LAYOUT_FRAGMENTSTATICWEBVIEW = 70;

  private static final int LAYOUT_FRAGMENTTAKEAWAYMENUCATEGORY = 71;

  private static final int LAYOUT_FRAGMENTTIMEPICKER = 72;

  private static final int LAYOUT_ITEMACTIONSHARE = 73;

  private static final int LAYOUT_ITEMADDRESS = 74;

  private static final int LAYOUT_ITEMALPHABETLIST = 75;

  private static final int LAYOUT_ITEMALPHABETSECTION = 76;

  private static final int LAYOUT_ITEMCANCELLATIONREASON = 77;

  private static final int LAYOUT_ITEMCARTREVIEWITEM = 78;

  private static final int LAYOUT_ITEMCARTREVIEWMYORDERFOOTER = 79;

  private static final int LAYOUT_ITEMCARTREVIEWMYORDERHEADER = 80;

  private static final int LAYOUT_ITEMCARTREVIEWORDERBY = 81;

  private static final int LAYOUT_ITEMCARTREVIEWPAYMENTDETAILSHEADER = 82;

  private static final int LAYOUT_ITEMCARTREVIEWPAYMENTDETAILSITEM = 83;

  private static final int LAYOUT_ITEMCARTREVIEWPAYMENTDETAILSTOTALFOOTER = 84;

  private static final int LAYOUT_ITEMCARTREVIEWSERVICETABS = 85;

  private static final int LAYOUT_ITEMDELIVERYSTEP = 86;

  private static final int LAYOUT_ITEMERNOSHOWBOOKING = 87;

  private static final int LAYOUT_ITEMFAVOURITE = 88;

  private static final int LAYOUT_ITEMFEEDBACKLIST = 89;

  private static final int LAYOUT_ITEMFILTERLIST = 90;

  private static final int LAYOUT_ITEMFILTERMULTIPLESECTION = 91;

  private static final int LAYOUT_ITEMGRIDSORT = 92;

  private static final int LAYOUT_ITEMHOMEBANNER = 93;

  private static final int LAYOUT_ITEMHOMEBANNERPAGER = 94;

  private static final int LAYOUT_ITEMMENULIST = 95;

  private static final int LAYOUT_ITEMMYACTIVITIESLIST = 96;

  private static final int LAYOUT_ITEMMYACTIVITIESTAB = 97;

  private static final int LAYOUT_ITEMMYORDERCANCELLATIONREASONHEADER = 98;

  private static final int LAYOUT_ITEMMYORDERCANCELLATIONREASONITEM = 99;

  /**
   * Id 100 closes the second block, since (100 - 1) / 50 is still 1; the next id, 101, gives 2 and
   * goes to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMMYORDERCONTACTSUPPORTBUTTON = 100;

  /**
   * From here through 150 the ids belong to internalGetViewDataBinding2, whose switch must carry a
   * case for each of them, or getDataBinder returns null for that layout without any error.
   */
  private static final int LAYOUT_ITEMMYORDERDELIVERYADDRESS = 101;

  private static final int LAYOUT_ITEMMYORDERDRIVERINFO = 102;

  private static final int LAYOUT_ITEMMYORDERFOOTER = 103;

  private static final int LAYOUT_ITEMMYORDERORDERSUMMARYHEADER = 104;

  private static final int LAYOUT_ITEMMYORDERORDERSUMMARYITEM = 105;

  private static final int LAYOUT_ITEMMYORDERPAYMENTDETAILSACTIONS = 106;

  private static final int LAYOUT_ITEMMYORDERPAYMENTDETAILSHEADER = 107;

  private static final int LAYOUT_ITEMMYORDERPAYMENTDETAILSITEM = 108;

  private static final int LAYOUT_ITEMMYORDERPAYMENTDETAILSTOTALFOOTER = 109;

  private static final int LAYOUT_ITEMMYORDERREORDERBUTTON = 110;

  private static final int LAYOUT_ITEMMYORDERRESERVATIONCODE = 111;

  private static final int LAYOUT_ITEMMYORDERRESTAURANT = 112;

  private static final int LAYOUT_ITEMMYORDERSTATUS = 113;

  private static final int LAYOUT_ITEMMYORDERTERMSANDPOLICY = 114;

  private static final int LAYOUT_ITEMNOSHOWBOOKING = 115;

  private static final int LAYOUT_ITEMPARTNERDELIVERY = 116;

  private static final int LAYOUT_ITEMPARTNERTAKEAWAY = 117;

  private static final int LAYOUT_ITEMRESTAURANTBIG = 118;

  private static final int LAYOUT_ITEMRESTAURANTCATEGORY = 119;

  private static final int LAYOUT_ITEMRESTAURANTMEDIUM = 120;

  private static final int LAYOUT_ITEMSECTIONHEREANDNOW = 121;

  private static final int LAYOUT_ITEMSERVICEDELIVERY = 122;

  private static final int LAYOUT_ITEMSERVICETAKEAWAY = 123;

  private static final int LAYOUT_ITEMSUGGESTIONLISTOLD = 124;

  private static final int LAYOUT_ITEMSUGGESTIONLISTRESTAURANTOLD = 125;

  private static final int LAYOUT_ITEMSUGGESTIONLISTSECTIONOLD = 126;

  private static final int LAYOUT_ITEMTAKEAWAYMENU = 127;

  private static final int LAYOUT_ITEMVIEWALLAZ = 128;

  private static final int LAYOUT_ITEMVIEWALLAZSECTION = 129;

  private static final int LAYOUT_LAYOUTABOUTDIRECTIONS = 130;

  private static final int LAYOUT_LAYOUTABOUTOPERATINGHOURS = 131;

  private static final int LAYOUT_LAYOUTMENUYOUMAYALSOLIKE = 132;

  private static final int LAYOUT_LAYOUTMYRESERVATIONS = 133;

  private static final int LAYOUT_LAYOUTQRCODESTATES = 134;

  private static final int LAYOUT_PARTIALCALENDARPICKER = 135;

  private static final int LAYOUT_PARTIALCARDREVIEWTOTAL = 136;

  private static final int LAYOUT_PARTIALFILTERDISCOUNTANDPRICE = 137;

  private static final int LAYOUT_PARTIALFRAGMENTFEEDBACKRATING = 138;

  private static final int LAYOUT_PARTIALGIFTDETAILS = 139;

  private static final int LAYOUT_PARTIALMAP = 140;

  private static final int LAYOUT_PARTIALRATINGITEM = 141;

  private static final int LAYOUT_PARTIALRESERVATIONFORSHAREINFOITEM = 142;

  private static final int LAYOUT_PARTIALRESERVATIONINFOITEM = 143;

  /**
   * Id 144 is one of four layouts, with 145, 146 and 149, whose binding classes are constructed
   * from an array of root views. Both getDataBinder methods have cases for these four, and the
   * single-view path wraps its one view in a one-element array for them.
   */
  private static final int LAYOUT_PARTIALRESTAURANTDETAILGALLERY = 144;

  private static final int LAYOUT_PARTIALRESTAURANTDETAILINFO = 145;

  private static final int LAYOUT_PARTIALRESTAURANTDETAILRESERVATION = 146;

  private static final int LAYOUT_PARTIALRESTAURANTDETAILRESERVATIONBUTTON = 147;

  private static final int LAYOUT_PARTIALRESTAURANTDETAILTIMESLOTS = 148;

  /**
   * Id 149 sits between 148 and 150, which are built from a single view, yet it belongs to the
   * array-built group; its cases in both getDataBinder paths must keep building the same class.
   */
  private static final int LAYOUT_PARTIALRESTAURANTDETAILTYPEFILTER = 149;

  /**
   * Id 150 is the last one in the third block: (150 - 1) / 50 is 2.
   */
  private static final int LAYOUT_PARTIALRESTAURANTDETAILURGENCYSNACKBAR = 150;

  /**
   * Ids 151 to 153 form a short fourth block handled by internalGetViewDataBinding3, since (151 -
   * 1) / 50 is 3. A new layout numbered up to 200 would still fall in this block; 201 would
   * compute block 4, for which getDataBinder has no case.
   */
  private static final int LAYOUT_PARTIALSEARCHBAR = 151;

  private static final int LAYOUT_PARTIALSERVICESEARCHBAR = 152;

  /**
   * The highest id, which also equals the number of layouts and the initial capacity given to both
   * the lookup table and the tag map.
   */
  private static final int LAYOUT_PARTIALSHAREACTION = 153;

  /**
   * Keyed by the R.layout resource id and valued by the internal id above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the put order in the static block has no
   * effect on lookups, and a repeated key would keep only the value put last.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(153);

  static {
    // Fills the table once, when the class is initialised, before any getDataBinder call can read
    // it. There is one row per internal constant; a layout without a row here reads back as 0 and
    // is treated as unknown even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_review, LAYOUT_ACTIVITYCARTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_reservation, LAYOUT_ACTIVITYEDITRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_er_no_show, LAYOUT_ACTIVITYERNOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_er_noshow_webview, LAYOUT_ACTIVITYERNOSHOWWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feature_category_detail, LAYOUT_ACTIVITYFEATURECATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_prompt, LAYOUT_ACTIVITYFEEDBACKPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_cuisine_list, LAYOUT_ACTIVITYFILTERCUISINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_location_list, LAYOUT_ACTIVITYFILTERLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_gallery, LAYOUT_ACTIVITYFULLSCREENGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_here_and_now, LAYOUT_ACTIVITYHEREANDNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_text, LAYOUT_ACTIVITYHTMLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_activities, LAYOUT_ACTIVITYMYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newsfeed_account_reactivated, LAYOUT_ACTIVITYNEWSFEEDACCOUNTREACTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newsfeed_account_review, LAYOUT_ACTIVITYNEWSFEEDACCOUNTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newsfeed_account_suspended, LAYOUT_ACTIVITYNEWSFEEDACCOUNTSUSPENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newsfeed_promo_code, LAYOUT_ACTIVITYNEWSFEEDPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newsfeed_soft_warning, LAYOUT_ACTIVITYNEWSFEEDSOFTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_order, LAYOUT_ACTIVITYPENDINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promo_code, LAYOUT_ACTIVITYPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_cancellation, LAYOUT_ACTIVITYRESERVATIONCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_confirmation, LAYOUT_ACTIVITYRESERVATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_details, LAYOUT_ACTIVITYRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_category_detail, LAYOUT_ACTIVITYRESTAURANTCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_detail, LAYOUT_ACTIVITYRESTAURANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_map, LAYOUT_ACTIVITYRESTAURANTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_old, LAYOUT_ACTIVITYSEARCHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_webview, LAYOUT_ACTIVITYSTATICWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_away_menu, LAYOUT_ACTIVITYTAKEAWAYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_az, LAYOUT_ACTIVITYVIEWALLAZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_category, LAYOUT_ACTIVITYVIEWALLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_restaurants, LAYOUT_ACTIVITYVIEWALLRESTAURANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_item_discount_spinner, LAYOUT_CUSTOMITEMDISCOUNTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cart_item_interaction, LAYOUT_DIALOGCARTITEMINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_edit_reservation, LAYOUT_DIALOGCONFIRMEDITRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pax_date_time, LAYOUT_DIALOGPAXDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_code, LAYOUT_DIALOGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_bottom, LAYOUT_DIALOGSHAREBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_picker, LAYOUT_DIALOGSIMPLEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alphabet, LAYOUT_FRAGMENTALPHABET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_map, LAYOUT_FRAGMENTCATEGORYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catergories, LAYOUT_FRAGMENTCATERGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn, LAYOUT_FRAGMENTEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourites, LAYOUT_FRAGMENTFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid_sort, LAYOUT_FRAGMENTGRIDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_here_and_now, LAYOUT_FRAGMENTHEREANDNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_google, LAYOUT_FRAGMENTMAPGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_naver, LAYOUT_FRAGMENTMAPNAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_restaurant_info, LAYOUT_FRAGMENTMAPRESTAURANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_activities_list_page, LAYOUT_FRAGMENTMYACTIVITIESLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_activities_tab_layout, LAYOUT_FRAGMENTMYACTIVITIESTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pax_picker, LAYOUT_FRAGMENTPAXPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaraunt_big_list, LAYOUT_FRAGMENTRESTARAUNTBIGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaraunt_medium_list, LAYOUT_FRAGMENTRESTARAUNTMEDIUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_menu, LAYOUT_FRAGMENTRESTAURANTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_near, LAYOUT_FRAGMENTSEARCHNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_near_old, LAYOUT_FRAGMENTSEARCHNEAROLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_map, LAYOUT_FRAGMENTSEARCHRESULTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_suggestion, LAYOUT_FRAGMENTSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_suggestion_old, LAYOUT_FRAGMENTSEARCHSUGGESTIONOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_webview, LAYOUT_FRAGMENTSTATICWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_away_menu_category, LAYOUT_FRAGMENTTAKEAWAYMENUCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_picker, LAYOUT_FRAGMENTTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_share, LAYOUT_ITEMACTIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alphabet_list, LAYOUT_ITEMALPHABETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alphabet_section, LAYOUT_ITEMALPHABETSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancellation_reason, LAYOUT_ITEMCANCELLATIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_review_item, LAYOUT_ITEMCARTREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_review_my_order_footer, LAYOUT_ITEMCARTREVIEWMYORDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_review_my_order_header, LAYOUT_ITEMCARTREVIEWMYORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_review_order_by, LAYOUT_ITEMCARTREVIEWORDERBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_review_payment_details_header, LAYOUT_ITEMCARTREVIEWPAYMENTDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_review_payment_details_item, LAYOUT_ITEMCARTREVIEWPAYMENTDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_review_payment_details_total_footer, LAYOUT_ITEMCARTREVIEWPAYMENTDETAILSTOTALFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_review_service_tabs, LAYOUT_ITEMCARTREVIEWSERVICETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_step, LAYOUT_ITEMDELIVERYSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_er_no_show_booking, LAYOUT_ITEMERNOSHOWBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourite, LAYOUT_ITEMFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_list, LAYOUT_ITEMFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_list, LAYOUT_ITEMFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_multiple_section, LAYOUT_ITEMFILTERMULTIPLESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridsort, LAYOUT_ITEMGRIDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_pager, LAYOUT_ITEMHOMEBANNERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list, LAYOUT_ITEMMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_activities_list, LAYOUT_ITEMMYACTIVITIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_activities_tab, LAYOUT_ITEMMYACTIVITIESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_cancellation_reason_header, LAYOUT_ITEMMYORDERCANCELLATIONREASONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_cancellation_reason_item, LAYOUT_ITEMMYORDERCANCELLATIONREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_contact_support_button, LAYOUT_ITEMMYORDERCONTACTSUPPORTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_delivery_address, LAYOUT_ITEMMYORDERDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_driver_info, LAYOUT_ITEMMYORDERDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_footer, LAYOUT_ITEMMYORDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_order_summary_header, LAYOUT_ITEMMYORDERORDERSUMMARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_order_summary_item, LAYOUT_ITEMMYORDERORDERSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_payment_details_actions, LAYOUT_ITEMMYORDERPAYMENTDETAILSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_payment_details_header, LAYOUT_ITEMMYORDERPAYMENTDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_payment_details_item, LAYOUT_ITEMMYORDERPAYMENTDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_payment_details_total_footer, LAYOUT_ITEMMYORDERPAYMENTDETAILSTOTALFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_reorder_button, LAYOUT_ITEMMYORDERREORDERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_reservation_code, LAYOUT_ITEMMYORDERRESERVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_restaurant, LAYOUT_ITEMMYORDERRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_status, LAYOUT_ITEMMYORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_terms_and_policy, LAYOUT_ITEMMYORDERTERMSANDPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_show_booking, LAYOUT_ITEMNOSHOWBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_delivery, LAYOUT_ITEMPARTNERDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_takeaway, LAYOUT_ITEMPARTNERTAKEAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_big, LAYOUT_ITEMRESTAURANTBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_category, LAYOUT_ITEMRESTAURANTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_medium, LAYOUT_ITEMRESTAURANTMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_here_and_now, LAYOUT_ITEMSECTIONHEREANDNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_delivery, LAYOUT_ITEMSERVICEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_takeaway, LAYOUT_ITEMSERVICETAKEAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion_list_old, LAYOUT_ITEMSUGGESTIONLISTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion_list_restaurant_old, LAYOUT_ITEMSUGGESTIONLISTRESTAURANTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion_list_section_old, LAYOUT_ITEMSUGGESTIONLISTSECTIONOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_away_menu, LAYOUT_ITEMTAKEAWAYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_az, LAYOUT_ITEMVIEWALLAZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_az_section, LAYOUT_ITEMVIEWALLAZSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_about_directions, LAYOUT_LAYOUTABOUTDIRECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_about_operating_hours, LAYOUT_LAYOUTABOUTOPERATINGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_you_may_also_like, LAYOUT_LAYOUTMENUYOUMAYALSOLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_reservations, LAYOUT_LAYOUTMYRESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qrcode_states, LAYOUT_LAYOUTQRCODESTATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_calendar_picker, LAYOUT_PARTIALCALENDARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_card_review_total, LAYOUT_PARTIALCARDREVIEWTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_filter_discount_and_price, LAYOUT_PARTIALFILTERDISCOUNTANDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_fragment_feedback_rating, LAYOUT_PARTIALFRAGMENTFEEDBACKRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_gift_details, LAYOUT_PARTIALGIFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_map, LAYOUT_PARTIALMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_rating_item, LAYOUT_PARTIALRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_reservation_for_share_info_item, LAYOUT_PARTIALRESERVATIONFORSHAREINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_reservation_info_item, LAYOUT_PARTIALRESERVATIONINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_restaurant_detail_gallery, LAYOUT_PARTIALRESTAURANTDETAILGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_restaurant_detail_info, LAYOUT_PARTIALRESTAURANTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_restaurant_detail_reservation, LAYOUT_PARTIALRESTAURANTDETAILRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_restaurant_detail_reservation_button, LAYOUT_PARTIALRESTAURANTDETAILRESERVATIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_restaurant_detail_time_slots, LAYOUT_PARTIALRESTAURANTDETAILTIMESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_restaurant_detail_type_filter, LAYOUT_PARTIALRESTAURANTDETAILTYPEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_restaurant_detail_urgency_snackbar, LAYOUT_PARTIALRESTAURANTDETAILURGENCYSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_search_bar, LAYOUT_PARTIALSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_service_search_bar, LAYOUT_PARTIALSERVICESEARCHBAR);
    // Last row, for id 153; the table now holds 153 entries, matching the capacity it was created
    // with, so its backing arrays need not grow while it is filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_share_action, LAYOUT_PARTIALSHAREACTION);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root tag with the one
   * string expected for its layout and, on a match, constructs the paired binding class from the
   * component and the view; any other tag ends in an IllegalArgumentException quoting what was
   * received. The class chosen for each layout is fixed by its case here, and its name need not
   * repeat the layout's name.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 1 to 50 reach this switch from getDataBinder, and each of them has a case below
    // that either returns a new binding or throws.
    switch(internalId) {
      // Example: inflating activity_home gives R.layout.activity_home, the table maps it to 12,
      // (12 - 1) / 50 is 0, so getDataBinder calls this method and the case for 12 runs; the first
      // case here is reached the same way for id 1.
      case  LAYOUT_ACTIVITYCARTREVIEW: {
        // Calling equals on the string literal rather than on the tag means a tag that is not a
        // String simply fails the match and reaches the exception, with no cast needed. The
        // trailing _0 is part of the expected text, so a tag without it is rejected too.
        if ("layout/activity_cart_review_0".equals(tag)) {
          // Every call constructs a new binding object; nothing is cached in this mapper, so two
          // calls for the same view produce two separate instances.
          return new CartReviewFragmentBinding(component, view);
        }
        // Throwing here, rather than returning null, keeps a binding class from being built over a
        // view whose tag names something else, and the message includes the received tag so the
        // mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_cart_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITRESERVATION: {
        if ("layout/activity_edit_reservation_0".equals(tag)) {
          return new ReservationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERNOSHOW: {
        if ("layout/activity_er_no_show_0".equals(tag)) {
          return new ErNoShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_er_no_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERNOSHOWWEBVIEW: {
        if ("layout/activity_er_noshow_webview_0".equals(tag)) {
          return new ActivityErNoshowWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_er_noshow_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEATURECATEGORYDETAIL: {
        if ("layout/activity_feature_category_detail_0".equals(tag)) {
          return new CategoryBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feature_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKPROMPT: {
        if ("layout/activity_feedback_prompt_0".equals(tag)) {
          return new FeedbackFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERCUISINELIST: {
        if ("layout/activity_filter_cuisine_list_0".equals(tag)) {
          return new FilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_cuisine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERLOCATIONLIST: {
        if ("layout/activity_filter_location_list_0".equals(tag)) {
          return new FilterListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENGALLERY: {
        if ("layout/activity_fullscreen_gallery_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEREANDNOW: {
        if ("layout/activity_here_and_now_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_here_and_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new BottomNavHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTMLTEXT: {
        if ("layout/activity_html_text_0".equals(tag)) {
          return new ToolbarTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACTIVITIES: {
        if ("layout/activity_my_activities_0".equals(tag)) {
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new MyOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSFEEDACCOUNTREACTIVATED: {
        if ("layout/activity_newsfeed_account_reactivated_0".equals(tag)) {
          return new NoShowHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newsfeed_account_reactivated is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSFEEDACCOUNTREVIEW: {
        if ("layout/activity_newsfeed_account_review_0".equals(tag)) {
          return new NewsfeedNoShowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newsfeed_account_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSFEEDACCOUNTSUSPENDED: {
        if ("layout/activity_newsfeed_account_suspended_0".equals(tag)) {
          return new NoShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newsfeed_account_suspended is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSFEEDPROMOCODE: {
        if ("layout/activity_newsfeed_promo_code_0".equals(tag)) {
          return new PromoCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newsfeed_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSFEEDSOFTWARNING: {
        if ("layout/activity_newsfeed_soft_warning_0".equals(tag)) {
          return new NoShowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newsfeed_soft_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGORDER: {
        if ("layout/activity_pending_order_0".equals(tag)) {
          return new PendingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOCODE: {
        if ("layout/activity_promo_code_0".equals(tag)) {
          return new PromoCodePromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONCANCELLATION: {
        if ("layout/activity_reservation_cancellation_0".equals(tag)) {
          return new ReservationCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONCONFIRMATION: {
        if ("layout/activity_reservation_confirmation_0".equals(tag)) {
          return new ReservationConfirmationBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONDETAILS: {
        if ("layout/activity_reservation_details_0".equals(tag)) {
          return new ReservationDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ResetPasswordFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTAURANTCATEGORYDETAIL: {
        if ("layout/activity_restaurant_category_detail_0".equals(tag)) {
          return new CategoryDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restaurant_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTAURANTDETAIL: {
        if ("layout/activity_restaurant_detail_0".equals(tag)) {
          return new RestaurantDetailScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restaurant_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTAURANTMAP: {
        if ("layout/activity_restaurant_map_0".equals(tag)) {
          return new RestaurantMapBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restaurant_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHOLD: {
        if ("layout/activity_search_old_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new SearchResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATICWEBVIEW: {
        if ("layout/activity_static_webview_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_static_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKEAWAYMENU: {
        if ("layout/activity_take_away_menu_0".equals(tag)) {
          return new MenuCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_away_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLAZ: {
        if ("layout/activity_view_all_az_0".equals(tag)) {
          return new ViewAllAzBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_az is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLCATEGORY: {
        if ("layout/activity_view_all_category_0".equals(tag)) {
          return new ViewAllCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLRESTAURANTS: {
        if ("layout/activity_view_all_restaurants_0".equals(tag)) {
          return new ViewAllRestaurantsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_restaurants is invalid. Received: " + tag);
      }
      // Ids 38 to 44 are the custom item and dialog layouts that sort between the activity and
      // fragment names; they pass the same tag check and construction as the activities above
      // them.
      case  LAYOUT_CUSTOMITEMDISCOUNTSPINNER: {
        if ("layout/custom_item_discount_spinner_0".equals(tag)) {
          return new DiscountPercentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_item_discount_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARTITEMINTERACTION: {
        if ("layout/dialog_cart_item_interaction_0".equals(tag)) {
          return new MenuAddItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_item_interaction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMEDITRESERVATION: {
        if ("layout/dialog_confirm_edit_reservation_0".equals(tag)) {
          return new CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_edit_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAXDATETIME: {
        if ("layout/dialog_pax_date_time_0".equals(tag)) {
          return new DialogTimeSlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pax_date_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQRCODE: {
        if ("layout/dialog_qr_code_0".equals(tag)) {
          return new ConfirmationIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREBOTTOM: {
        if ("layout/dialog_share_bottom_0".equals(tag)) {
          return new ShareDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLEPICKER: {
        if ("layout/dialog_simple_picker_0".equals(tag)) {
          return new SimplePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new RestaurantDirectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALPHABET: {
        if ("layout/fragment_alphabet_0".equals(tag)) {
          return new SearchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alphabet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new CalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYMAP: {
        if ("layout/fragment_category_map_0".equals(tag)) {
          return new MapScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATERGORIES: {
        if ("layout/fragment_catergories_0".equals(tag)) {
          return new ListPartialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catergories is invalid. Received: " + tag);
      }
      // Id 50, the final case this method handles; id 51 is handled by
      // internalGetViewDataBinding1, so a case for it placed here would never be reached.
      case  LAYOUT_FRAGMENTEARN: {
        if ("layout/fragment_earn_0".equals(tag)) {
          return new RecyclerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earn is invalid. Received: " + tag);
      }
    }
    // Reached only when an id outside 1 to 50 is passed in, which getDataBinder does not do; if it
    // happened, getDataBinder would hand this null straight back to its caller.
    return null;
  }

  /**
   * Same tag check and construction as internalGetViewDataBinding0, for internal ids 51 to 100.
   * Spreading the cases over four methods keeps each one to at most fifty cases, and the split
   * points are fixed by the (internalId - 1) / 50 arithmetic in getDataBinder, so the cases and
   * that arithmetic must agree.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every id from 51 to 100 has exactly one case here, each ending in a return or a throw.
    switch(internalId) {
      // Example: R.layout.fragment_favourites maps to 51, (51 - 1) / 50 is 1, so this is the first
      // case reached through this method.
      case  LAYOUT_FRAGMENTFAVOURITES: {
        if ("layout/fragment_favourites_0".equals(tag)) {
          return new FavouritesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new RestaurantFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRIDSORT: {
        if ("layout/fragment_grid_sort_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grid_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEREANDNOW: {
        if ("layout/fragment_here_and_now_0".equals(tag)) {
          return new ServiceSearchMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_here_and_now is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELAYOUT: {
        if ("layout/fragment_home_layout_0".equals(tag)) {
          return new HomeSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPGOOGLE: {
        if ("layout/fragment_map_google_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_google is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPNAVER: {
        if ("layout/fragment_map_naver_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_naver is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPRESTAURANTINFO: {
        if ("layout/fragment_map_restaurant_info_0".equals(tag)) {
          return new RestaurantCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_restaurant_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACTIVITIESLISTPAGE: {
        if ("layout/fragment_my_activities_list_page_0".equals(tag)) {
          return new MyActivitiesBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_activities_list_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACTIVITIESTABLAYOUT: {
        if ("layout/fragment_my_activities_tab_layout_0".equals(tag)) {
          return new MyActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_activities_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAXPICKER: {
        if ("layout/fragment_pax_picker_0".equals(tag)) {
          return new NumberPickerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pax_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTARAUNTBIGLIST: {
        if ("layout/fragment_restaraunt_big_list_0".equals(tag)) {
          return new RestaurantListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaraunt_big_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTARAUNTMEDIUMLIST: {
        if ("layout/fragment_restaraunt_medium_list_0".equals(tag)) {
          return new ListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaraunt_medium_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTAURANTMENU: {
        if ("layout/fragment_restaurant_menu_0".equals(tag)) {
          return new RestaurantMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNEAR: {
        if ("layout/fragment_search_near_0".equals(tag)) {
          return new SearchPinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_near is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNEAROLD: {
        if ("layout/fragment_search_near_old_0".equals(tag)) {
          return new SearchCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_near_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTMAP: {
        if ("layout/fragment_search_result_map_0".equals(tag)) {
          return new MapScreenStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSUGGESTION: {
        if ("layout/fragment_search_suggestion_0".equals(tag)) {
          return new SearchResultsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSUGGESTIONOLD: {
        if ("layout/fragment_search_suggestion_old_0".equals(tag)) {
          return new ScreenStateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_suggestion_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATICWEBVIEW: {
        if ("layout/fragment_static_webview_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_static_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEAWAYMENUCATEGORY: {
        if ("layout/fragment_take_away_menu_category_0".equals(tag)) {
          // When tracing a layout to its binding, start from its case here: some class names, like
          // this one, follow the layout name, while many others do not.
          return new FragmentTakeAwayMenuCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_away_menu_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEPICKER: {
        if ("layout/fragment_time_picker_0".equals(tag)) {
          return new PickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_picker is invalid. Received: " + tag);
      }
      // Example: item_action_share is internal id 73, and (73 - 1) / 50 gives 1 by integer
      // division, which lands in this method. With the tag layout/item_action_share_0 it returns a
      // SocialActionItemBinding2; with any other non-null tag it throws.
      case  LAYOUT_ITEMACTIONSHARE: {
        if ("layout/item_action_share_0".equals(tag)) {
          return new SocialActionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new AddressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALPHABETLIST: {
        if ("layout/item_alphabet_list_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alphabet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALPHABETSECTION: {
        if ("layout/item_alphabet_section_0".equals(tag)) {
          return new AlphabetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alphabet_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELLATIONREASON: {
        if ("layout/item_cancellation_reason_0".equals(tag)) {
          return new CancellationReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancellation_reason is invalid. Received: " + tag);
      }
      // List-item layouts from here on are bound exactly like screen layouts; nothing in this
      // mapper distinguishes a view inflated inside a list from an activity root.
      case  LAYOUT_ITEMCARTREVIEWITEM: {
        if ("layout/item_cart_review_item_0".equals(tag)) {
          return new CartReviewItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTREVIEWMYORDERFOOTER: {
        if ("layout/item_cart_review_my_order_footer_0".equals(tag)) {
          return new CardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_review_my_order_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTREVIEWMYORDERHEADER: {
        if ("layout/item_cart_review_my_order_header_0".equals(tag)) {
          return new MyOrderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_review_my_order_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTREVIEWORDERBY: {
        if ("layout/item_cart_review_order_by_0".equals(tag)) {
          return new CartReviewItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_review_order_by is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTREVIEWPAYMENTDETAILSHEADER: {
        if ("layout/item_cart_review_payment_details_header_0".equals(tag)) {
          return new MaterialCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_review_payment_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTREVIEWPAYMENTDETAILSITEM: {
        if ("layout/item_cart_review_payment_details_item_0".equals(tag)) {
          return new CartItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_review_payment_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTREVIEWPAYMENTDETAILSTOTALFOOTER: {
        if ("layout/item_cart_review_payment_details_total_footer_0".equals(tag)) {
          return new ItemCartReviewPaymentDetailsTotalFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_review_payment_details_total_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTREVIEWSERVICETABS: {
        if ("layout/item_cart_review_service_tabs_0".equals(tag)) {
          return new ServiceTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_review_service_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYSTEP: {
        if ("layout/item_delivery_step_0".equals(tag)) {
          return new PendingOrderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMERNOSHOWBOOKING: {
        if ("layout/item_er_no_show_booking_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_er_no_show_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVOURITE: {
        if ("layout/item_favourite_0".equals(tag)) {
          return new ReservationSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKLIST: {
        if ("layout/item_feedback_list_0".equals(tag)) {
          return new RestaurantRatingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERLIST: {
        if ("layout/item_filter_list_0".equals(tag)) {
          return new FilterListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERMULTIPLESECTION: {
        if ("layout/item_filter_multiple_section_0".equals(tag)) {
          return new FilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_multiple_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDSORT: {
        if ("layout/item_gridsort_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gridsort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new PageIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNERPAGER: {
        if ("layout/item_home_banner_pager_0".equals(tag)) {
          return new ImageRatioBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENULIST: {
        if ("layout/item_menu_list_0".equals(tag)) {
          return new ItemMenuListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYACTIVITIESLIST: {
        if ("layout/item_my_activities_list_0".equals(tag)) {
          return new ActivitiesListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_activities_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYACTIVITIESTAB: {
        if ("layout/item_my_activities_tab_0".equals(tag)) {
          return new ItemMyActivitiesTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_activities_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERCANCELLATIONREASONHEADER: {
        if ("layout/item_my_order_cancellation_reason_header_0".equals(tag)) {
          return new BlockTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_cancellation_reason_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERCANCELLATIONREASONITEM: {
        if ("layout/item_my_order_cancellation_reason_item_0".equals(tag)) {
          return new MyOrderItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_cancellation_reason_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERCONTACTSUPPORTBUTTON: {
        if ("layout/item_my_order_contact_support_button_0".equals(tag)) {
          return new MyOrderButtonBinding(component, view);
        }
        // Id 100, the last case of this block; item_my_order_delivery_address, numbered 101, is
        // handled by internalGetViewDataBinding2.
        throw new IllegalArgumentException("The tag for item_my_order_contact_support_button is invalid. Received: " + tag);
      }
    }
    // Only an id outside 51 to 100 reaches this line.
    return null;
  }

  /**
   * Handles internal ids 101 to 150. Most cases pass the single root view straight to the binding
   * constructor, but four of them wrap it in a one-element array, because those binding classes
   * are constructed from a View array, as the array-based getDataBinder also shows.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, first of this block: (101 - 1) / 50 is 2.
      case  LAYOUT_ITEMMYORDERDELIVERYADDRESS: {
        if ("layout/item_my_order_delivery_address_0".equals(tag)) {
          return new OrderAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERDRIVERINFO: {
        if ("layout/item_my_order_driver_info_0".equals(tag)) {
          return new OrderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_driver_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERFOOTER: {
        if ("layout/item_my_order_footer_0".equals(tag)) {
          return new SimpleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERORDERSUMMARYHEADER: {
        if ("layout/item_my_order_order_summary_header_0".equals(tag)) {
          return new BlockTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_order_summary_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERORDERSUMMARYITEM: {
        if ("layout/item_my_order_order_summary_item_0".equals(tag)) {
          return new OrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_order_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERPAYMENTDETAILSACTIONS: {
        if ("layout/item_my_order_payment_details_actions_0".equals(tag)) {
          return new MyOrderActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_payment_details_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERPAYMENTDETAILSHEADER: {
        if ("layout/item_my_order_payment_details_header_0".equals(tag)) {
          return new MyOrderCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_payment_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERPAYMENTDETAILSITEM: {
        if ("layout/item_my_order_payment_details_item_0".equals(tag)) {
          return new ItemMyOrderPaymentDetailsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_payment_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERPAYMENTDETAILSTOTALFOOTER: {
        if ("layout/item_my_order_payment_details_total_footer_0".equals(tag)) {
          return new MyOrderCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_payment_details_total_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERREORDERBUTTON: {
        if ("layout/item_my_order_reorder_button_0".equals(tag)) {
          return new ItemMyOrderReorderButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_reorder_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERRESERVATIONCODE: {
        if ("layout/item_my_order_reservation_code_0".equals(tag)) {
          return new ReservationCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_reservation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERRESTAURANT: {
        if ("layout/item_my_order_restaurant_0".equals(tag)) {
          return new MyOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_restaurant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERSTATUS: {
        if ("layout/item_my_order_status_0".equals(tag)) {
          return new MyOrderTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERTERMSANDPOLICY: {
        if ("layout/item_my_order_terms_and_policy_0".equals(tag)) {
          return new OrderActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_terms_and_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOSHOWBOOKING: {
        if ("layout/item_no_show_booking_0".equals(tag)) {
          return new NotificationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_show_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNERDELIVERY: {
        if ("layout/item_partner_delivery_0".equals(tag)) {
          return new CartItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNERTAKEAWAY: {
        if ("layout/item_partner_takeaway_0".equals(tag)) {
          return new PartnerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_takeaway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANTBIG: {
        if ("layout/item_restaurant_big_0".equals(tag)) {
          return new TimeslotSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANTCATEGORY: {
        if ("layout/item_restaurant_category_0".equals(tag)) {
          return new RestaurantCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANTMEDIUM: {
        if ("layout/item_restaurant_medium_0".equals(tag)) {
          return new RatingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONHEREANDNOW: {
        if ("layout/item_section_here_and_now_0".equals(tag)) {
          return new HereAndNowCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_here_and_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEDELIVERY: {
        if ("layout/item_service_delivery_0".equals(tag)) {
          return new DeliveryOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICETAKEAWAY: {
        if ("layout/item_service_takeaway_0".equals(tag)) {
          return new CartReviewItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_takeaway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTIONLISTOLD: {
        if ("layout/item_suggestion_list_old_0".equals(tag)) {
          return new RestaurantCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion_list_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTIONLISTRESTAURANTOLD: {
        if ("layout/item_suggestion_list_restaurant_old_0".equals(tag)) {
          return new SearchHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion_list_restaurant_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTIONLISTSECTIONOLD: {
        if ("layout/item_suggestion_list_section_old_0".equals(tag)) {
          return new SuggestionGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion_list_section_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAKEAWAYMENU: {
        if ("layout/item_take_away_menu_0".equals(tag)) {
          return new TakeAwayMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_away_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWALLAZ: {
        if ("layout/item_view_all_az_0".equals(tag)) {
          return new ViewAllItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_az is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWALLAZSECTION: {
        if ("layout/item_view_all_az_section_0".equals(tag)) {
          return new AlphabetHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_az_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTABOUTDIRECTIONS: {
        if ("layout/layout_about_directions_0".equals(tag)) {
          return new DirectionsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_about_directions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTABOUTOPERATINGHOURS: {
        if ("layout/layout_about_operating_hours_0".equals(tag)) {
          return new WebViewCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_about_operating_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUYOUMAYALSOLIKE: {
        if ("layout/layout_menu_you_may_also_like_0".equals(tag)) {
          return new LayoutMenuYouMayAlsoLikeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_you_may_also_like is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYRESERVATIONS: {
        if ("layout/layout_my_reservations_0".equals(tag)) {
          return new ActivitiesPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_reservations is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQRCODESTATES: {
        if ("layout/layout_qrcode_states_0".equals(tag)) {
          return new LayoutQrcodeStatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qrcode_states is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALCALENDARPICKER: {
        if ("layout/partial_calendar_picker_0".equals(tag)) {
          return new CalendarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_calendar_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALCARDREVIEWTOTAL: {
        if ("layout/partial_card_review_total_0".equals(tag)) {
          return new CartReviewBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_card_review_total is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALFILTERDISCOUNTANDPRICE: {
        if ("layout/partial_filter_discount_and_price_0".equals(tag)) {
          return new FilterRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_filter_discount_and_price is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALFRAGMENTFEEDBACKRATING: {
        if ("layout/partial_fragment_feedback_rating_0".equals(tag)) {
          return new RatingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_fragment_feedback_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALGIFTDETAILS: {
        if ("layout/partial_gift_details_0".equals(tag)) {
          return new PromoCodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_gift_details is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALMAP: {
        if ("layout/partial_map_0".equals(tag)) {
          return new MapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_map is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALRATINGITEM: {
        if ("layout/partial_rating_item_0".equals(tag)) {
          return new RatingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_rating_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALRESERVATIONFORSHAREINFOITEM: {
        if ("layout/partial_reservation_for_share_info_item_0".equals(tag)) {
          return new ShareDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_reservation_for_share_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALRESERVATIONINFOITEM: {
        if ("layout/partial_reservation_info_item_0".equals(tag)) {
          return new ReservationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_reservation_info_item is invalid. Received: " + tag);
      }
      // First of the four array-built layouts. A new one-element array is created on each call, so
      // the constructor receives an array holding only this root view.
      case  LAYOUT_PARTIALRESTAURANTDETAILGALLERY: {
        if ("layout/partial_restaurant_detail_gallery_0".equals(tag)) {
          return new RestaurantCarouselBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for partial_restaurant_detail_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALRESTAURANTDETAILINFO: {
        if ("layout/partial_restaurant_detail_info_0".equals(tag)) {
          // Wrapped the same way as the gallery case. The single-view and array paths build the
          // same class for this layout, so the binding type does not depend on which getDataBinder
          // was called.
          return new PartialRestaurantDetailInfoBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for partial_restaurant_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALRESTAURANTDETAILRESERVATION: {
        if ("layout/partial_restaurant_detail_reservation_0".equals(tag)) {
          // Array-built like 144 and 145, while its neighbour 147 below takes the plain view; the
          // wrapping is decided per layout, not by its name prefix.
          return new RestaurantItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for partial_restaurant_detail_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALRESTAURANTDETAILRESERVATIONBUTTON: {
        if ("layout/partial_restaurant_detail_reservation_button_0".equals(tag)) {
          return new ReservationButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_restaurant_detail_reservation_button is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALRESTAURANTDETAILTIMESLOTS: {
        if ("layout/partial_restaurant_detail_time_slots_0".equals(tag)) {
          return new RestaurantTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_restaurant_detail_time_slots is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALRESTAURANTDETAILTYPEFILTER: {
        if ("layout/partial_restaurant_detail_type_filter_0".equals(tag)) {
          // Id 149, the fourth array-built layout, wrapped like the others.
          return new RestaurantMenuTabsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for partial_restaurant_detail_type_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALRESTAURANTDETAILURGENCYSNACKBAR: {
        if ("layout/partial_restaurant_detail_urgency_snackbar_0".equals(tag)) {
          // Id 150 ends this block and takes the plain view.
          return new UrgencySnackbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_restaurant_detail_urgency_snackbar is invalid. Received: " + tag);
      }
    }
    // Only an id outside 101 to 150 reaches this null.
    return null;
  }

  /**
   * Handles the last three ids, 151 to 153. Room remains for forty-seven more ids here before an
   * id of 201 would compute block 4, for which getDataBinder's switch has no case.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: partial_search_bar is internal id 151; (151 - 1) / 50 is 3, so getDataBinder
      // calls this method, and the tag layout/partial_search_bar_0 yields a
      // SearchResultsHeaderBinding.
      case  LAYOUT_PARTIALSEARCHBAR: {
        if ("layout/partial_search_bar_0".equals(tag)) {
          return new SearchResultsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALSERVICESEARCHBAR: {
        if ("layout/partial_service_search_bar_0".equals(tag)) {
          return new ReservationSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_service_search_bar is invalid. Received: " + tag);
      }
      // Id 153, the highest internal id and the last case of the last block.
      case  LAYOUT_PARTIALSHAREACTION: {
        if ("layout/partial_share_action_0".equals(tag)) {
          return new ShareActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_share_action is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 153.
    return null;
  }

  /**
   * Entry point for a layout inflated with one root view. It translates the resource id to an
   * internal id, requires the root to carry a tag, and delegates to the block method for that id.
   * An unknown resource id gives null without the view being touched, while a known id with a
   * wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a layout not listed in the table
    // yields 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in this mapper's table, so such layouts get null without any
    // tag check.
    if(internalId > 0) {
      // The tag is read from the root view passed in; the block methods compare it with the single
      // string expected for the layout.
      Object tag = view.getTag();
      if(tag == null) {
        // An absent tag fails differently from a wrong tag: this RuntimeException carries no
        // layout name, while a wrong tag gets the IllegalArgumentException naming the layout and
        // the tag received.
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one lookup method per block
      switch((internalId - 1) / 50) {
        // Block 0 covers internal ids 1 to 50. Example: id 50 gives 49 / 50 = 0 and stays here,
        // while id 51 gives 50 / 50 = 1 and goes to the next case.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Block 3 covers 151 onward; with ids ending at 153, only three cases live there. A block
        // number of 4 or more has no case and falls through to the null below.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Returned for an unknown layout and for a block number without a case; a block method's own
    // null is returned directly from inside the switch instead.
    return null;
  }

  /**
   * Turns a root tag back into the R.layout resource id, the kind of id getDataBinder takes as
   * input. It returns 0 both for a null tag and for a tag absent from the map, so callers cannot
   * tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag never reaches the map lookup; 0 is the same answer used for
    // unknown tags.
    if (tag == null) {
      return 0;
    }
    // This first touch of InnerLayoutIdLookup runs its static initialiser, so the map is filled on
    // the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: layout/activity_home_0 returns R.layout.activity_home, the resource id itself, not
    // the internal id 12. An unknown tag gets null from the map, which is turned into 0 before any
    // unboxing, so no NullPointerException arises.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name registered for a numeric variable id, from 0 for _all up to 51 for viewModel.
   * SparseArray.get returns null for an id not in the table, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access initialises InnerBrLookup. Example: id 17 gives item and id 47 gives title,
    // while id 52 has no entry and yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: the library's base adapters mapper followed by
   * ten mappers from other packages of the app. New instances are constructed on every call, and
   * nothing here keeps them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven adds below, so the list's backing array does not have to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The library's base adapters mapper comes first; the list is returned in exactly the order of
    // these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnoro.core.DataBinderMapperImpl());
    result.add(new com.belnoro.coreui.DataBinderMapperImpl());
    result.add(new com.belnoro.delivery.DataBinderMapperImpl());
    result.add(new com.belnoro.homelayout.DataBinderMapperImpl());
    result.add(new com.belnoro.livechat.DataBinderMapperImpl());
    result.add(new com.belnoro.map.delegate.DataBinderMapperImpl());
    result.add(new com.belnoro.maphuawei.DataBinderMapperImpl());
    result.add(new com.belnoro.market.DataBinderMapperImpl());
    result.add(new com.belnoro.menu.DataBinderMapperImpl());
    result.add(new com.belnoro.reservationdata.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for layouts inflated with several root views. It handles only ids 144, 145, 146
   * and 149 and answers null for everything else, including layouts that the single-view method
   * binds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before anything else runs, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal-id translation as the single-view method, with 0 for unknown
    // layouts.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked; the remaining roots in the array go to the binding
      // constructor without inspection.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Only layouts with merge roots are bound from several views
      switch(internalId) {
        // Id 149 is listed first here, but case order in a switch has no effect. Each case pairs
        // with the single-view case for the same layout and builds the same class.
        case  LAYOUT_PARTIALRESTAURANTDETAILTYPEFILTER: {
          if ("layout/partial_restaurant_detail_type_filter_0".equals(tag)) {
            return new RestaurantMenuTabsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for partial_restaurant_detail_type_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALRESTAURANTDETAILGALLERY: {
          if ("layout/partial_restaurant_detail_gallery_0".equals(tag)) {
            // Here the whole array is passed on, where the single-view path creates a one-element
            // array for the same constructor.
            return new RestaurantCarouselBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for partial_restaurant_detail_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALRESTAURANTDETAILINFO: {
          if ("layout/partial_restaurant_detail_info_0".equals(tag)) {
            return new PartialRestaurantDetailInfoBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for partial_restaurant_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALRESTAURANTDETAILRESERVATION: {
          if ("layout/partial_restaurant_detail_reservation_0".equals(tag)) {
            return new RestaurantItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for partial_restaurant_detail_reservation is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown layout and for any known id outside the four cases, such as 147; no
    // exception is raised for those.
    return null;
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. As a nested static class it is
   * initialised on first access to sKeys, so the map is not built until a tag is looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 153 for 153 entries: HashMap rounds it up to 256 buckets with a resize threshold of
     * 192 at the default load factor of 0.75, so filling it never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(153);

    static {
      // Each key is the exact tag string the block methods compare against, and each value is the
      // R.layout id. A tag thus makes a round trip: layout/activity_home_0 to
      // R.layout.activity_home through this map, then to internal id 12 through the static table.
      sKeys.put("layout/activity_cart_review_0", R.layout.activity_cart_review);
      sKeys.put("layout/activity_edit_reservation_0", R.layout.activity_edit_reservation);
      sKeys.put("layout/activity_er_no_show_0", R.layout.activity_er_no_show);
      sKeys.put("layout/activity_er_noshow_webview_0", R.layout.activity_er_noshow_webview);
      sKeys.put("layout/activity_feature_category_detail_0", R.layout.activity_feature_category_detail);
      sKeys.put("layout/activity_feedback_prompt_0", R.layout.activity_feedback_prompt);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_filter_cuisine_list_0", R.layout.activity_filter_cuisine_list);
      sKeys.put("layout/activity_filter_location_list_0", R.layout.activity_filter_location_list);
      sKeys.put("layout/activity_fullscreen_gallery_0", R.layout.activity_fullscreen_gallery);
      sKeys.put("layout/activity_here_and_now_0", R.layout.activity_here_and_now);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_html_text_0", R.layout.activity_html_text);
      sKeys.put("layout/activity_my_activities_0", R.layout.activity_my_activities);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_newsfeed_account_reactivated_0", R.layout.activity_newsfeed_account_reactivated);
      sKeys.put("layout/activity_newsfeed_account_review_0", R.layout.activity_newsfeed_account_review);
      sKeys.put("layout/activity_newsfeed_account_suspended_0", R.layout.activity_newsfeed_account_suspended);
      sKeys.put("layout/activity_newsfeed_promo_code_0", R.layout.activity_newsfeed_promo_code);
      sKeys.put("layout/activity_newsfeed_soft_warning_0", R.layout.activity_newsfeed_soft_warning);
      sKeys.put("layout/activity_pending_order_0", R.layout.activity_pending_order);
      sKeys.put("layout/activity_promo_code_0", R.layout.activity_promo_code);
      sKeys.put("layout/activity_reservation_cancellation_0", R.layout.activity_reservation_cancellation);
      sKeys.put("layout/activity_reservation_confirmation_0", R.layout.activity_reservation_confirmation);
      sKeys.put("layout/activity_reservation_details_0", R.layout.activity_reservation_details);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_restaurant_category_detail_0", R.layout.activity_restaurant_category_detail);
      sKeys.put("layout/activity_restaurant_detail_0", R.layout.activity_restaurant_detail);
      sKeys.put("layout/activity_restaurant_map_0", R.layout.activity_restaurant_map);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_old_0", R.layout.activity_search_old);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_static_webview_0", R.layout.activity_static_webview);
      sKeys.put("layout/activity_take_away_menu_0", R.layout.activity_take_away_menu);
      sKeys.put("layout/activity_view_all_az_0", R.layout.activity_view_all_az);
      sKeys.put("layout/activity_view_all_category_0", R.layout.activity_view_all_category);
      sKeys.put("layout/activity_view_all_restaurants_0", R.layout.activity_view_all_restaurants);
      sKeys.put("layout/custom_item_discount_spinner_0", R.layout.custom_item_discount_spinner);
      sKeys.put("layout/dialog_cart_item_interaction_0", R.layout.dialog_cart_item_interaction);
      sKeys.put("layout/dialog_confirm_edit_reservation_0", R.layout.dialog_confirm_edit_reservation);
      sKeys.put("layout/dialog_pax_date_time_0", R.layout.dialog_pax_date_time);
      sKeys.put("layout/dialog_qr_code_0", R.layout.dialog_qr_code);
      sKeys.put("layout/dialog_share_bottom_0", R.layout.dialog_share_bottom);
      sKeys.put("layout/dialog_simple_picker_0", R.layout.dialog_simple_picker);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_alphabet_0", R.layout.fragment_alphabet);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_category_map_0", R.layout.fragment_category_map);
      sKeys.put("layout/fragment_catergories_0", R.layout.fragment_catergories);
      sKeys.put("layout/fragment_earn_0", R.layout.fragment_earn);
      sKeys.put("layout/fragment_favourites_0", R.layout.fragment_favourites);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_grid_sort_0", R.layout.fragment_grid_sort);
      sKeys.put("layout/fragment_here_and_now_0", R.layout.fragment_here_and_now);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_map_google_0", R.layout.fragment_map_google);
      sKeys.put("layout/fragment_map_naver_0", R.layout.fragment_map_naver);
      sKeys.put("layout/fragment_map_restaurant_info_0", R.layout.fragment_map_restaurant_info);
      sKeys.put("layout/fragment_my_activities_list_page_0", R.layout.fragment_my_activities_list_page);
      sKeys.put("layout/fragment_my_activities_tab_layout_0", R.layout.fragment_my_activities_tab_layout);
      sKeys.put("layout/fragment_pax_picker_0", R.layout.fragment_pax_picker);
      sKeys.put("layout/fragment_restaraunt_big_list_0", R.layout.fragment_restaraunt_big_list);
      sKeys.put("layout/fragment_restaraunt_medium_list_0", R.layout.fragment_restaraunt_medium_list);
      sKeys.put("layout/fragment_restaurant_menu_0", R.layout.fragment_restaurant_menu);
      sKeys.put("layout/fragment_search_near_0", R.layout.fragment_search_near);
      sKeys.put("layout/fragment_search_near_old_0", R.layout.fragment_search_near_old);
      sKeys.put("layout/fragment_search_result_map_0", R.layout.fragment_search_result_map);
      sKeys.put("layout/fragment_search_suggestion_0", R.layout.fragment_search_suggestion);
      sKeys.put("layout/fragment_search_suggestion_old_0", R.layout.fragment_search_suggestion_old);
      sKeys.put("layout/fragment_static_webview_0", R.layout.fragment_static_webview);
      sKeys.put("layout/fragment_take_away_menu_category_0", R.layout.fragment_take_away_menu_category);
      sKeys.put("layout/fragment_time_picker_0", R.layout.fragment_time_picker);
      sKeys.put("layout/item_action_share_0", R.layout.item_action_share);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_alphabet_list_0", R.layout.item_alphabet_list);
      sKeys.put("layout/item_alphabet_section_0", R.layout.item_alphabet_section);
      sKeys.put("layout/item_cancellation_reason_0", R.layout.item_cancellation_reason);
      sKeys.put("layout/item_cart_review_item_0", R.layout.item_cart_review_item);
      sKeys.put("layout/item_cart_review_my_order_footer_0", R.layout.item_cart_review_my_order_footer);
      sKeys.put("layout/item_cart_review_my_order_header_0", R.layout.item_cart_review_my_order_header);
      sKeys.put("layout/item_cart_review_order_by_0", R.layout.item_cart_review_order_by);
      sKeys.put("layout/item_cart_review_payment_details_header_0", R.layout.item_cart_review_payment_details_header);
      sKeys.put("layout/item_cart_review_payment_details_item_0", R.layout.item_cart_review_payment_details_item);
      sKeys.put("layout/item_cart_review_payment_details_total_footer_0", R.layout.item_cart_review_payment_details_total_footer);
      sKeys.put("layout/item_cart_review_service_tabs_0", R.layout.item_cart_review_service_tabs);
      sKeys.put("layout/item_delivery_step_0", R.layout.item_delivery_step);
      sKeys.put("layout/item_er_no_show_booking_0", R.layout.item_er_no_show_booking);
      sKeys.put("layout/item_favourite_0", R.layout.item_favourite);
      sKeys.put("layout/item_feedback_list_0", R.layout.item_feedback_list);
      sKeys.put("layout/item_filter_list_0", R.layout.item_filter_list);
      sKeys.put("layout/item_filter_multiple_section_0", R.layout.item_filter_multiple_section);
      sKeys.put("layout/item_gridsort_0", R.layout.item_gridsort);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_banner_pager_0", R.layout.item_home_banner_pager);
      sKeys.put("layout/item_menu_list_0", R.layout.item_menu_list);
      sKeys.put("layout/item_my_activities_list_0", R.layout.item_my_activities_list);
      sKeys.put("layout/item_my_activities_tab_0", R.layout.item_my_activities_tab);
      sKeys.put("layout/item_my_order_cancellation_reason_header_0", R.layout.item_my_order_cancellation_reason_header);
      sKeys.put("layout/item_my_order_cancellation_reason_item_0", R.layout.item_my_order_cancellation_reason_item);
      sKeys.put("layout/item_my_order_contact_support_button_0", R.layout.item_my_order_contact_support_button);
      sKeys.put("layout/item_my_order_delivery_address_0", R.layout.item_my_order_delivery_address);
      sKeys.put("layout/item_my_order_driver_info_0", R.layout.item_my_order_driver_info);
      sKeys.put("layout/item_my_order_footer_0", R.layout.item_my_order_footer);
      sKeys.put("layout/item_my_order_order_summary_header_0", R.layout.item_my_order_order_summary_header);
      sKeys.put("layout/item_my_order_order_summary_item_0", R.layout.item_my_order_order_summary_item);
      sKeys.put("layout/item_my_order_payment_details_actions_0", R.layout.item_my_order_payment_details_actions);
      sKeys.put("layout/item_my_order_payment_details_header_0", R.layout.item_my_order_payment_details_header);
      sKeys.put("layout/item_my_order_payment_details_item_0", R.layout.item_my_order_payment_details_item);
      sKeys.put("layout/item_my_order_payment_details_total_footer_0", R.layout.item_my_order_payment_details_total_footer);
      sKeys.put("layout/item_my_order_reorder_button_0", R.layout.item_my_order_reorder_button);
      sKeys.put("layout/item_my_order_reservation_code_0", R.layout.item_my_order_reservation_code);
      sKeys.put("layout/item_my_order_restaurant_0", R.layout.item_my_order_restaurant);
      sKeys.put("layout/item_my_order_status_0", R.layout.item_my_order_status);
      sKeys.put("layout/item_my_order_terms_and_policy_0", R.layout.item_my_order_terms_and_policy);
      sKeys.put("layout/item_no_show_booking_0", R.layout.item_no_show_booking);
      sKeys.put("layout/item_partner_delivery_0", R.layout.item_partner_delivery);
      sKeys.put("layout/item_partner_takeaway_0", R.layout.item_partner_takeaway);
      sKeys.put("layout/item_restaurant_big_0", R.layout.item_restaurant_big);
      sKeys.put("layout/item_restaurant_category_0", R.layout.item_restaurant_category);
      sKeys.put("layout/item_restaurant_medium_0", R.layout.item_restaurant_medium);
      sKeys.put("layout/item_section_here_and_now_0", R.layout.item_section_here_and_now);
      sKeys.put("layout/item_service_delivery_0", R.layout.item_service_delivery);
      sKeys.put("layout/item_service_takeaway_0", R.layout.item_service_takeaway);
      sKeys.put("layout/item_suggestion_list_old_0", R.layout.item_suggestion_list_old);
      sKeys.put("layout/item_suggestion_list_restaurant_old_0", R.layout.item_suggestion_list_restaurant_old);
      sKeys.put("layout/item_suggestion_list_section_old_0", R.layout.item_suggestion_list_section_old);
      sKeys.put("layout/item_take_away_menu_0", R.layout.item_take_away_menu);
      sKeys.put("layout/item_view_all_az_0", R.layout.item_view_all_az);
      sKeys.put("layout/item_view_all_az_section_0", R.layout.item_view_all_az_section);
      sKeys.put("layout/layout_about_directions_0", R.layout.layout_about_directions);
      sKeys.put("layout/layout_about_operating_hours_0", R.layout.layout_about_operating_hours);
      sKeys.put("layout/layout_menu_you_may_also_like_0", R.layout.layout_menu_you_may_also_like);
      sKeys.put("layout/layout_my_reservations_0", R.layout.layout_my_reservations);
      sKeys.put("layout/layout_qrcode_states_0", R.layout.layout_qrcode_states);
      sKeys.put("layout/partial_calendar_picker_0", R.layout.partial_calendar_picker);
      sKeys.put("layout/partial_card_review_total_0", R.layout.partial_card_review_total);
      sKeys.put("layout/partial_filter_discount_and_price_0", R.layout.partial_filter_discount_and_price);
      sKeys.put("layout/partial_fragment_feedback_rating_0", R.layout.partial_fragment_feedback_rating);
      sKeys.put("layout/partial_gift_details_0", R.layout.partial_gift_details);
      sKeys.put("layout/partial_map_0", R.layout.partial_map);
      sKeys.put("layout/partial_rating_item_0", R.layout.partial_rating_item);
      sKeys.put("layout/partial_reservation_for_share_info_item_0", R.layout.partial_reservation_for_share_info_item);
      sKeys.put("layout/partial_reservation_info_item_0", R.layout.partial_reservation_info_item);
      sKeys.put("layout/partial_restaurant_detail_gallery_0", R.layout.partial_restaurant_detail_gallery);
      sKeys.put("layout/partial_restaurant_detail_info_0", R.layout.partial_restaurant_detail_info);
      sKeys.put("layout/partial_restaurant_detail_reservation_0", R.layout.partial_restaurant_detail_reservation);
      sKeys.put("layout/partial_restaurant_detail_reservation_button_0", R.layout.partial_restaurant_detail_reservation_button);
      sKeys.put("layout/partial_restaurant_detail_time_slots_0", R.layout.partial_restaurant_detail_time_slots);
      sKeys.put("layout/partial_restaurant_detail_type_filter_0", R.layout.partial_restaurant_detail_type_filter);
      sKeys.put("layout/partial_restaurant_detail_urgency_snackbar_0", R.layout.partial_restaurant_detail_urgency_snackbar);
      sKeys.put("layout/partial_search_bar_0", R.layout.partial_search_bar);
      sKeys.put("layout/partial_service_search_bar_0", R.layout.partial_service_search_bar);
      // Final entry. The keys here and the literals in the switch cases must stay identical, since
      // a mismatch would make getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/partial_share_action_0", R.layout.partial_share_action);
    }
  }

  /**
   * Holder for the variable-id-to-name table used by convertBrIdToString, initialised on its first
   * access like the tag map.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 52 equals the number of entries, ids 0 through 51 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Id 0 maps to _all; every other id maps to one variable name, and the names are listed in
      // sorted order.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionText");
      sKeys.put(2, "btnClickListener");
      sKeys.put(3, "buyNowViewModel");
      sKeys.put(4, "callClickListener");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "code");
      sKeys.put(7, "count");
      sKeys.put(8, "currencySymbol");
      sKeys.put(9, "deleteListener");
      sKeys.put(10, "discount");
      sKeys.put(11, "editListener");
      sKeys.put(12, "error");
      sKeys.put(13, "homeScreen");
      sKeys.put(14, "icon");
      sKeys.put(15, "isEditMode");
      sKeys.put(16, "isVisible");
      sKeys.put(17, "item");
      sKeys.put(18, "listener");
      sKeys.put(19, "mapClickListener");
      sKeys.put(20, "maxDate");
      sKeys.put(21, "menuItemClick");
      sKeys.put(22, "minDate");
      sKeys.put(23, "now");
      sKeys.put(24, "onClick");
      sKeys.put(25, "onClickCheck");
      sKeys.put(26, "onClickLink");
      sKeys.put(27, "onClickListener");
      sKeys.put(28, "onDateChange");
      sKeys.put(29, "onViewAllClick");
      sKeys.put(30, "rate");
      sKeys.put(31, "rating");
      sKeys.put(32, "restaurantNumber");
      sKeys.put(33, "retryListener");
      sKeys.put(34, "secondaryClickListener");
      sKeys.put(35, "selectedDate");
      sKeys.put(36, "shareViewModel");
      sKeys.put(37, "sharedViewModel");
      sKeys.put(38, "showError");
      sKeys.put(39, "showNavigateUp");
      sKeys.put(40, "showPageIndicator");
      sKeys.put(41, "showRetry");
      sKeys.put(42, "showSkeleton");
      sKeys.put(43, "showUserName");
      sKeys.put(44, "showViewAll");
      sKeys.put(45, "textColor");
      sKeys.put(46, "textCountColor");
      sKeys.put(47, "title");
      sKeys.put(48, "toolbarViewModel");
      sKeys.put(49, "tutorialViewModel");
      sKeys.put(50, "user");
      // Highest id, 51; convertBrIdToString returns null for any id above it or below 0.
      sKeys.put(51, "viewModel");
    }
  }
}
