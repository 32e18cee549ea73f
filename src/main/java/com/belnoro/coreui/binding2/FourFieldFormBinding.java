/*
 * Binds a form layout holding three text inputs, each with its own input layout, plus an included
 * progress-button layout and a scroll view. bind looks each view up by id in a fixed order and
 * either builds the binding or throws NullPointerException naming the first id it could not find.
 * inflate creates the layout and hands it to bind. The fields are final and set once in the
 * private constructor, so a binding either has every view or is not created at all.
 */
package com.belnoro.coreui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.ResourceIdsMain;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FourFieldFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final ProgressButtonBinding includedLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private FourFieldFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstInput, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputEditText secondInput, @NonNull TextInputLayout secondLayout,
      @NonNull TextInputEditText thirdInput, @NonNull TextInputLayout thirdLayout,
      @NonNull ProgressButtonBinding includedLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.firstLayout = firstLayout;
    this.secondInput = secondInput;
    this.secondLayout = secondLayout;
    this.thirdInput = thirdInput;
    this.thirdLayout = thirdLayout;
    this.includedLayout = includedLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourFieldFormBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be reported by name.
    int id;
    // Eight lookups run in order; the first null breaks out, so later ids are not looked up and id
    // names the one that failed.
    missingId: {
      id = ResourceIdsMain.fourFieldFirstInput;
      TextInputEditText firstInput = rootView.findViewById(id);
      if (firstInput == null) {
        break missingId;
      }

      id = ResourceIdsMain.fourFieldFirstLayout;
      TextInputLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.fourFieldSecondInput;
      TextInputEditText secondInput = rootView.findViewById(id);
      if (secondInput == null) {
        break missingId;
      }

      id = ResourceIdsMain.fourFieldSecondLayout;
      TextInputLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.fourFieldThirdInput;
      TextInputEditText thirdInput = rootView.findViewById(id);
      if (thirdInput == null) {
        break missingId;
      }

      id = ResourceIdsMain.fourFieldThirdLayout;
      TextInputLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.progressButtonLayout;
      View includedLayout = rootView.findViewById(id);
      if (includedLayout == null) {
        break missingId;
      }
      // The included view is wrapped through ProgressButtonBinding.bind before the scroll view is
      // looked up.
      ProgressButtonBinding binding_includedLayout = ProgressButtonBinding.bind(includedLayout);

      id = ResourceIdsMain.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the bound view to be one.
      return new FourFieldFormBinding((ConstraintLayout) rootView, firstInput, firstLayout,
          secondInput, secondLayout, thirdInput, thirdLayout, binding_includedLayout, scrollView);
    }
    // Example: if every view is present but the scroll view, id still holds scrollView here, and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FourFieldFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added to parent only when asked, so the returned binding
    // always wraps the inflated view; attaching with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.fourFieldForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
