/*
 * Declares the frame, button row, title, search input and toolbar of a search screen, with a
 * bindable SearchViewModel whose setter a concrete subclass implements.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.search.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as EditText, so user input can be read or watched directly from the binding.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Views are assigned in parameter order, which matches the field declarations.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout buttonLayout, TextView titleText, EditText searchInput,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
