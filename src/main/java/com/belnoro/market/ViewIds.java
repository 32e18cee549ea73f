/*
 * Maps the view-id names used by the market bindings and screens to R.id values, one static int
 * field per name. A field only forwards an id and does not check that any layout contains that
 * view.
 */
package com.belnoro.market;

import com.belnoro.market.R;

/** The view ids of this package, under the names its bindings and screens use. */
public final class ViewIds {
  /**
   * The four menu item ids carry the market_ prefix in their resource names. Every other field
   * here uses an id spelled exactly like the field.
   */
  public static final int MAP_MENU_ITEM = R.id.market_map_menu_item;

  public static final int LIST_MENU_ITEM = R.id.market_list_menu_item;

  /**
   * MENU_ITEM is the change-date menu item, market_change_date_menu_item.
   */
  public static final int MENU_ITEM = R.id.market_change_date_menu_item;

  public static final int receiptMenuItem = R.id.market_receipt_menu_item;

  /**
   * A plain id such as appBar or toolbar is one integer for every layout in the module that
   * declares it, so it identifies a view only within one inflated hierarchy.
   */
  public static final int appBar = R.id.appBar;

  public static final int redeemDescription = R.id.redeemDescription;

  public static final int appBarLayout = R.id.appBarLayout;

  public static final int barrier = R.id.barrier;

  public static final int calendarDivider = R.id.calendarDivider;

  public static final int calendarProgress = R.id.calendarProgress;

  public static final int cardDivider = R.id.cardDivider;

  public static final int container = R.id.container;

  public static final int contentFrame = R.id.contentFrame;

  public static final int contentLayout = R.id.contentLayout;

  public static final int dealCard = R.id.dealCard;

  public static final int dealDivider = R.id.dealDivider;

  public static final int dealImage = R.id.dealImage;

  public static final int dealInfo = R.id.dealInfo;

  public static final int dealItemImage = R.id.dealItemImage;

  public static final int dealLabel = R.id.dealLabel;

  public static final int dealLogo = R.id.dealLogo;

  public static final int dealTitle = R.id.dealTitle;

  public static final int detailsLayout = R.id.detailsLayout;

  public static final int dimOverlay = R.id.dimOverlay;

  public static final int distanceText = R.id.distanceText;

  /**
   * divider and dividerView are distinct ids, as are the separator, cardDivider and dealDivider
   * ids nearby.
   */
  public static final int divider = R.id.divider;

  public static final int dividerView = R.id.dividerView;

  public static final int errorText = R.id.errorText;

  /**
   * The first and second dividers and the first, second and third icons are ordinal ids, each its
   * own resource.
   */
  public static final int firstDivider = R.id.firstDivider;

  public static final int firstIcon = R.id.firstIcon;

  public static final int frameContainer = R.id.frameContainer;

  public static final int headerIcon = R.id.headerIcon;

  public static final int headerTitle = R.id.headerTitle;

  public static final int headerView = R.id.headerView;

  public static final int logoView = R.id.logoView;

  public static final int mapContainer = R.id.mapContainer;

  public static final int mapFrame = R.id.mapFrame;

  public static final int merchantCard = R.id.merchantCard;

  public static final int pageIndicator = R.id.pageIndicator;

  /**
   * progressBar, progress_bar, calendarProgress, qrProgressBar and receiptProgressBar are five
   * separate ids, so a lookup by the wrong one returns no view.
   */
  public static final int progressBar = R.id.progressBar;

  public static final int progress_bar = R.id.progress_bar;

  /**
   * The qr* ids are separate from the general titleText and subtitleText ids.
   */
  public static final int qrBottomDivider = R.id.qrBottomDivider;

  public static final int qrHintText = R.id.qrHintText;

  public static final int qrProgressBar = R.id.qrProgressBar;

  public static final int qrSubtitleText = R.id.qrSubtitleText;

  public static final int qrTitleText = R.id.qrTitleText;

  public static final int qrTopDivider = R.id.qrTopDivider;

  public static final int quantityLabel = R.id.quantityLabel;

  public static final int receiptImage = R.id.receiptImage;

  public static final int receiptProgressBar = R.id.receiptProgressBar;

  public static final int recyclerView = R.id.recyclerView;

  public static final int retryView = R.id.retryView;

  public static final int scrollContainer = R.id.scrollContainer;

  public static final int scrollView = R.id.scrollView;

  public static final int secondDivider = R.id.secondDivider;

  public static final int secondIcon = R.id.secondIcon;

  public static final int separator = R.id.separator;

  public static final int stateView = R.id.stateView;

  public static final int status_bar_background = R.id.status_bar_background;

  public static final int subtitleText = R.id.subtitleText;

  public static final int tabLayout = R.id.tabLayout;

  public static final int thirdIcon = R.id.thirdIcon;

  /**
   * ticketHeader, ticketLayout and ticketView are three ids, not one.
   */
  public static final int ticketHeader = R.id.ticketHeader;

  public static final int ticketLayout = R.id.ticketLayout;

  public static final int ticketView = R.id.ticketView;

  public static final int titleText = R.id.titleText;

  public static final int titleView = R.id.titleView;

  public static final int toolbar = R.id.toolbar;

  public static final int topBackground = R.id.topBackground;

  public static final int totalLabel = R.id.totalLabel;
}
