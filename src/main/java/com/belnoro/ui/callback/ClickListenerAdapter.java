/*
 * Forwards a View click to a ClickHandler together with an int position fixed at construction.
 */
package com.belnoro.ui.callback;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {

  final ClickHandler handler;
  /**
   * Set once in the constructor and never re-read, so a click reports the position the adapter was
   * built with.
   */
  final int position;

  public ClickListenerAdapter(ClickHandler clickListener, int childAdapterPosition) {
    this.handler = clickListener;
    this.position = childAdapterPosition;
  }

  @Override
  public void onClick(View v) {

    handler.onItemClicked(position, v);

  }

  public interface ClickHandler {
    void onItemClicked(int position, View v);
  }
}
