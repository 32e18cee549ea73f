/*
 * Declares the contract for an error dialog binding. It exposes references to an icon, a title, an
 * action button and a message view, plus three bound variables: a retry listener, a dismiss
 * listener and a MarketErrorDialogItem. The getters only return the protected fields, which a
 * subclass fills and binds through the abstract setters.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.common.dialog.marketerror.MarketErrorDialogItem;

public abstract class MarketErrorDialogBinding extends ViewDataBinding {
    /**
     * Each protected variable below is null until a subclass setter assigns it.
     */
    protected View.OnClickListener mRetryListener;

    public View.OnClickListener getRetryListener() {
      return mRetryListener;
    }
    protected View.OnClickListener mDismissListener;

    public View.OnClickListener getDismissListener() {
      return mDismissListener;
    }
    protected MarketErrorDialogItem mErrorItem;

    public MarketErrorDialogItem getErrorItem() {
      return mErrorItem;
    }
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView messageText;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected MarketErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, Button actionButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  public abstract void setRetryListener(View.OnClickListener RetryListener);

  public abstract void setErrorItem(MarketErrorDialogItem ErrorItem);

  public abstract void setDismissListener(View.OnClickListener DismissListener);
}
