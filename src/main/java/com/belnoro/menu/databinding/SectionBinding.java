/*
 * Abstract data binding for a menu section layout. It holds a RecyclerView and a MenuGroup layout
 * variable named presenter. Subclasses implement the setter, and the getter returns the protected
 * field.
 */
package com.belnoro.menu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.menu.model.MenuGroup;

public abstract class SectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  protected MenuGroup presenter;

  protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setPresenter(MenuGroup presenter);

  public MenuGroup getPresenter() {
    return presenter;
  }
}
