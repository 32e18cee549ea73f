package com.belnoro.coreui.binding2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.feature.contactus.reason.ContactUsReasonViewModel;

/**
 * Base holding the input views and the ContactUsReasonViewModel. Subclasses supply setItem and the
 * rebind logic.
 */
public abstract class TextInputBinding extends ViewDataBinding {
  //region DataBinding Fields
  protected ContactUsReasonViewModel item;
  //endregion DataBinding Fields

  //region Getters Setters
  public abstract void setItem(com.belnoro.coreui.feature.contactus.reason.ContactUsReasonViewModel item);
  /**
   * Returns the view model last stored in item, or null before any assignment.
   */
  public com.belnoro.coreui.feature.contactus.reason.ContactUsReasonViewModel getItem() {
    return this.item;
  }
  //endregion Getters Setters

  //region View Fields
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout;
  @NonNull
  public final android.widget.ImageView infoIcon;
  //endregion View Fields

  //region Constructor
  protected TextInputBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout inputLayout, android.widget.ImageView infoIcon) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.infoIcon = infoIcon;
  }
  //endregion Constructor
}
