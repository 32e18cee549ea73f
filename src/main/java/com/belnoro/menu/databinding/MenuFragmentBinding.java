/*
 * Abstract data binding for the menu screen layout. It holds nine non-null view references and a
 * MenuViewModel layout variable. A concrete subclass supplies the views through the constructor
 * and implements setViewModel().
 */
package com.belnoro.menu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.menu.screen.MenuViewModel;

public abstract class MenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected MenuViewModel viewModel;

  /**
   * Views arrive in a fixed positional order that differs from the field declarations (header
   * image, list, action button, container, title, subtitle, root layout, close image, footer).
   * Subclasses must pass them in exactly this order, or views are assigned to the wrong fields.
   */
  protected MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, RecyclerView list, Button actionButton, LinearLayout container,
      TextView titleText, TextView subtitleText, ConstraintLayout rootLayout, ImageView closeImage,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.list = list;
    this.actionButton = actionButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.footerText = footerText;
  }

  /**
   * How the view model reaches the views is left to the subclass. The getter below only returns
   * the protected field.
   */
  public abstract void setViewModel(MenuViewModel viewModel);

    public MenuViewModel getViewModel() {
        return viewModel;
    }
}
