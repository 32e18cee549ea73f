/*
 * Abstract ViewDataBinding with no view fields, bound to a ShareDialogData through the abstract
 * setShareData.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.reservation.confirmation.ShareDialogData;

public abstract class ShareDialogBinding extends ViewDataBinding {
  protected ShareDialogData shareData;

  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShareData(ShareDialogData shareData);
}
