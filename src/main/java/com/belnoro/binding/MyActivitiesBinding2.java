/*
 * Abstract data binding for a layout with a single message text, bound to a MyActivityTab. The
 * concrete subclass implements setViewModel and decides what the text shows.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myactivities.MyActivityTab;

public abstract class MyActivitiesBinding2 extends ViewDataBinding {
  // variables
  protected MyActivityTab viewModel;

  // views
  @NonNull
  public final TextView messageText;

  protected MyActivitiesBinding2(Object bindingComponent, View root, int localFieldCount,
      TextView messageText) {
    super(bindingComponent, root, localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setViewModel(MyActivityTab viewModel);
}
