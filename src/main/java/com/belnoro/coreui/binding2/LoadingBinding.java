/*
 * Wraps a layout whose root is a single ProgressBar: inflate builds the view from
 * LayoutIds.loading and hands it to bind, which casts it and keeps it as the binding's root.
 */
package com.belnoro.coreui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnoro.coreui.LayoutIds;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private LoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {

    // Inflating without attaching and then adding the view here makes root the new ProgressBar,
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(LayoutIds.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // The cast below throws ClassCastException when the view is not a ProgressBar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingBinding((ProgressBar) rootView);
  }
}
