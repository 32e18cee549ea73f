/*
 * Gives typed access to the failed-page stub's root FrameLayout and its retry button. inflate()
 * inflates the layout without attaching it, adds it to parent only when asked, and hands the root
 * to bind(), which looks the button up once and throws if it is missing.
 */
package com.belnoro.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.modules.coreui.R;

/** View binding of R.layout.item_stub_failure: the failed-page stub with its retry button. */
public final class ItemStubFailureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  private ItemStubFailureBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStubFailureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than parent, while parent still
    // supplies the layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_stub_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStubFailureBinding bind(@NonNull View rootView) {
    Button button = rootView.findViewById(R.id.button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: button");
    }
    return new ItemStubFailureBinding((FrameLayout) rootView, button);
  }
}
