/*
 * Holds typed references to the views of the coordinator_screen layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload inflates the layout and
 * hands the resulting root to bind. bind looks up each required child by id in a fixed order and
 * passes them to the private constructor only when every one is found. A missing child ends
 * binding with a NullPointerException naming the first absent id, so a returned instance has every
 * field filled. The root must be a CoordinatorLayout, because bind casts it both for rootView and
 * for coordinatorLayout.
 */
package com.belnoro.coreui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belnoro.coreui.R;
import com.belnoro.coreui.feature.profile.NoTouchRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class CoordinatorScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final NoTouchRecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so this field and
   * getRoot() return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView secondaryList;

  @NonNull
  public final NoTouchRecyclerView list;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout sectionLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every argument
   * after checking each lookup.
   */
  private CoordinatorScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull NoTouchRecyclerView recyclerView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView titleText,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull TextView subtitleText, @NonNull TextView captionText,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView footerText,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView secondaryList,
      @NonNull NoTouchRecyclerView list, @NonNull TextView emptyText,
      @NonNull TextView headerText, @NonNull ConstraintLayout headerLayout,
      @NonNull Barrier barrier, @NonNull TextView priceText, @NonNull TextView ratingText,
      @NonNull TextView nameText, @NonNull TextView addressText, @NonNull Button actionButton,
      @NonNull ConstraintLayout sectionLayout, @NonNull ConstraintLayout detailsLayout,
      @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView countText,
      @NonNull ImageView thumbnail, @NonNull Button secondaryButton, @NonNull Space spacer,
      @NonNull Barrier endBarrier, @NonNull ImageView closeIcon,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.coordinatorLayout = coordinatorLayout;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.secondaryList = secondaryList;
    this.list = list;
    this.emptyText = emptyText;
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.barrier = barrier;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.nameText = nameText;
    this.addressText = addressText;
    this.actionButton = actionButton;
    this.sectionLayout = sectionLayout;
    this.detailsLayout = detailsLayout;
    this.dateText = dateText;
    this.timeText = timeText;
    this.countText = countText;
    this.thumbnail = thumbnail;
    this.secondaryButton = secondaryButton;
    this.spacer = spacer;
    this.endBarrier = endBarrier;
    this.closeIcon = closeIcon;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attachment is deferred to the explicit addView below. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.coordinator_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the failing id.
    // The checks run in field order: if both title_text and toolbar are absent, the message names
    // title_text, because title_text is checked first.
    missingId: {
      id = R.id.card_view;
      // findViewById searches the root and all its descendants, so a view anywhere in the inflated
      // tree satisfies the lookup.
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NoTouchRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a CoordinatorLayout therefore throws
      // ClassCastException only after the first eight views are found; if one of those eight is
      // missing, its NullPointerException comes first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.banner;
      ConstraintLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.secondary_list;
      TextView secondaryList = rootView.findViewById(id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.list;
      NoTouchRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.section_layout;
      ConstraintLayout sectionLayout = rootView.findViewById(id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.details_layout;
      ConstraintLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.end_barrier;
      Barrier endBarrier = rootView.findViewById(id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument is non-null.
      return new CoordinatorScreenBinding((CoordinatorLayout) rootView, cardView, recyclerView,
          appBarLayout, titleText, contentLayout, imageView, subtitleText, captionText,
          coordinatorLayout, footerText, footerLayout, secondaryList, list, emptyText, headerText,
          headerLayout, barrier, priceText, ratingText, nameText, addressText, actionButton,
          sectionLayout, detailsLayout, dateText, timeText, countText, thumbnail, secondaryButton,
          spacer, endBarrier, closeIcon, scrollView, toolbar);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, for example
    // "com.belnoro.coreui:id/card_view", which concat appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
