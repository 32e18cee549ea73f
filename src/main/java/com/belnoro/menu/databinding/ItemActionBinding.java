/*
 * Abstract data binding for a clickable menu item layout. It exposes the root view and two layout
 * variables: the MenuItem2 state and a click listener. Subclasses implement the setters, and the
 * getters return whatever the protected fields hold.
 */
package com.belnoro.menu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.menu.model.MenuGroup;

public abstract class ItemActionBinding extends ViewDataBinding {
  @NonNull
  public final View root;

  protected MenuGroup.MenuItem2 state;

  protected View.OnClickListener clickHandler;

  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setState(MenuGroup.MenuItem2 state);

  public MenuGroup.MenuItem2 getState() {
    return state;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }
}
