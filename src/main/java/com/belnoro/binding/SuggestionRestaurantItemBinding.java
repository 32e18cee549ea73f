/*
 * View binding for a suggestion restaurant item layout: inflate builds the view tree and hands it
 * to bind, which looks up the thumbnail, description and title by ID and wraps them with the
 * LinearLayout root. A missing view fails at once with a NullPointerException naming its resource,
 * instead of yielding a binding with null fields.
 */
package com.belnoro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnoro.R;
import com.belnoro.coreui.common.customview.ImageRatioView;

/**
 * A view binding class for the view R.layout.item_suggestion_list_restaurant.
 */
public final class SuggestionRestaurantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageRatioView thumbnail;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private SuggestionRestaurantItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageRatioView thumbnail,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; the view is added
    // by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggestion_list_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionRestaurantItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the first missing view, checked
    // in the order thumbnail, description, title.
    missingId: {
      id = R.id.image_view_thumbnail;
      ImageRatioView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.text_view_desc;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new SuggestionRestaurantItemBinding((LinearLayout) rootView, thumbnail, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
