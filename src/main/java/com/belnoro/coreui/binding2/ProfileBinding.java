/*
 * Binds the profile layout. bind finds by id a button, a title text, a recycler view, an included
 * progress-button layout and a scroll view, then returns a binding holding them or throws naming
 * the first view it could not find. inflate creates the layout and passes it to bind.
 */
package com.belnoro.coreui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.ResourceIdsMain;
import com.belnoro.coreui.feature.profile.NoTouchRecyclerView;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NoTouchRecyclerView recyclerView;

  @NonNull
  public final ProgressButtonBinding contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView titleText, @NonNull NoTouchRecyclerView recyclerView,
      @NonNull ProgressButtonBinding contentLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be reported by name.
    int id;
    // Five lookups run in order; a null result leaves id on the failing view and jumps past the
    // return to the throw.
    missingId: {
      id = ResourceIdsMain.profileButton;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIdsMain.profileTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsMain.profileRecycler;
      // findViewById is generic, so its result is cast to NoTouchRecyclerView; a view with this id
      // but of another type throws ClassCastException.
      NoTouchRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsMain.progressButtonLayout;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      // The included layout is exposed through its own ProgressButtonBinding as contentLayout.
      ProgressButtonBinding binding_contentLayout = ProgressButtonBinding.bind(contentLayout);

      id = ResourceIdsMain.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new ProfileBinding((ConstraintLayout) rootView, button, titleText, recyclerView,
          binding_contentLayout, scrollView);
    }
    // Reached only when a lookup failed; the resource name of id makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the inflater use it for layout parameters; the view is
    // added by hand only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
