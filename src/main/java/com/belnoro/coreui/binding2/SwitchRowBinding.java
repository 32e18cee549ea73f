/*
 * View binding for the switch_row layout. inflate creates the layout and can attach it; bind looks
 * up the progress bar, action text and switch by id and returns a binding holding them with the
 * LinearLayout root. It keeps no binding state and schedules no updates.
 */
package com.belnoro.coreui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnoro.coreui.R;
import com.belnoro.coreui.common.customview.VectorDrawableTextView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final VectorDrawableTextView actionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchMaterial switchToggle;

  private SwitchRowBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressBar,
      @NonNull VectorDrawableTextView actionText, @NonNull SwitchMaterial switchToggle) {
    this.root = root;
    this.progressBar = progressBar;
    this.actionText = actionText;
    this.switchToggle = switchToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added explicitly, so when attachToParent is false,
    // parent only supplies layout parameters; parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.switch_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRowBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup records its id before searching, so breaking out on the first
    // null leaves id pointing at the missing view; the checks run in the order progress_bar,
    // action_text, switch_toggle.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.action_text;
      VectorDrawableTextView actionText = (VectorDrawableTextView) rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.switch_toggle;
      SwitchMaterial switchToggle = (SwitchMaterial) rootView.findViewById(id);
      if (switchToggle == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
      return new SwitchRowBinding((LinearLayout) rootView, progressBar, actionText, switchToggle);
    }
    // The resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
