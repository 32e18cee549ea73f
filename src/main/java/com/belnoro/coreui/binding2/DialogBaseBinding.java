/*
 * Abstract data-binding base for a dialog layout, holding a BaseDialogViewModel and final
 * references to eleven views. These are close, logo and status icons, title, message and footer
 * texts, positive and negative buttons, and three container layouts. Subclasses implement
 * setDialogModel, and getDialogModel returns whatever that setter left in dialogModel. The views
 * are fixed at construction.
 */
package com.belnoro.coreui.binding2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.dialog.base.BaseDialogViewModel;

public abstract class DialogBaseBinding extends ViewDataBinding {
  //region DataBinding Fields
  protected BaseDialogViewModel dialogModel;
  //endregion DataBinding Fields

  //region Getters Setters
  public abstract void setDialogModel(com.belnoro.coreui.common.dialog.base.BaseDialogViewModel dialogModel);
  //endregion Getters Setters

  //region View Fields
  @NonNull
  public final android.widget.ImageView closeIcon;
  @NonNull
  public final android.widget.ImageView logoView;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView messageText;
  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  public final android.widget.Button positiveButton;
  @NonNull
  public final android.widget.Button negativeButton;
  @NonNull
  public final android.widget.TextView footerText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;
  @NonNull
  public final android.widget.LinearLayout actionsLayout;
  //endregion View Fields

  //region Constructor
  protected DialogBaseBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView closeIcon, android.widget.ImageView logoView, android.widget.TextView titleText, android.widget.TextView messageText, android.widget.ImageView iconView, android.widget.Button positiveButton, android.widget.Button negativeButton, android.widget.TextView footerText, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout buttonLayout, android.widget.LinearLayout actionsLayout) {
    // Only the first three arguments go to ViewDataBinding. The view arguments follow the same
    // order as the fields and are assigned one to one, so swapping two same-typed arguments, such
    // as the two buttons, swaps the fields as well.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.logoView = logoView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.iconView = iconView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.actionsLayout = actionsLayout;
  }
  //endregion Constructor

    public BaseDialogViewModel getDialogModel() {
        return dialogModel;
    }
}
