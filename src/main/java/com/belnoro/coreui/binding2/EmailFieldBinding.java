/*
 * Binds an email-entry layout whose root is a ConstraintLayout, looking up its icon, text input,
 * input layout and clear icon by resource ID. inflate builds the view detached, optionally adds it
 * to the parent, then passes it to bind. bind checks each child in a fixed order, stops at the
 * first one absent, and reports that child's resource name in a NullPointerException.
 */
package com.belnoro.coreui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.ResourceIdsMain;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EmailFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ImageView clearIcon;

  private EmailFieldBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull ImageView clearIcon) {
    this.root = root;
    this.icon = icon;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.clearIcon = clearIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmailFieldBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand makes the returned binding
    // wrap the layout's own root rather than the parent. When attachToParent is true, parent must
    // be non-null, or addView throws.
    View view = inflater.inflate(LayoutIds.emailField, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EmailFieldBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the message names the view that was not
    // found.
    int id;
    missingId: {
      id = ResourceIdsMain.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIdsMain.emailInput;
      TextInputEditText emailInput = (TextInputEditText) rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIdsMain.emailLayout;
      TextInputLayout emailLayout = (TextInputLayout) rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.clearIcon;
      ImageView clearIcon = (ImageView) rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new EmailFieldBinding((ConstraintLayout) rootView, icon, emailInput, emailLayout,
          clearIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
