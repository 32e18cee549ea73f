/*
 * Declares the list and toolbar views of a no-show feed screen and its bindable NoShowViewModel,
 * leaving setViewModel to a concrete subclass.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel;

public abstract class NewsfeedNoShowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's binding code can read the current model when it rebinds.
   */
  @Bindable
  protected NoShowViewModel mViewModel;

  protected NewsfeedNoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NoShowViewModel viewModel);
}
