/*
 * Gives typed access to a progress indicator and a retry button under a ConstraintLayout root. The
 * only entry point is bind: callers supply an already inflated view. bind looks up both children
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnoro.coreui.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Button retryButton;

  /**
   * Private so that instances come only from bind, after both lookups have succeeded.
   */
  private ProgressButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // progress_indicator is checked first, so when both views are absent the message names
    // progress_indicator.
    missingId: {
      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new ProgressButtonBinding((ConstraintLayout) rootView, progressIndicator, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
