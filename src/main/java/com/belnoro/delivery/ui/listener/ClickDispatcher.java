/*
 * Click listener bound to one fixed position. Each click forwards that position and the clicked
 * view to the shared ClickHandler, so a single handler can serve many list rows.
 */
package com.belnoro.delivery.ui.listener;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
  final ClickHandler handler;
  final int position;

  public ClickDispatcher(ClickHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    handler.onItemClick(position, view);
  }

  public interface ClickHandler {
    void onItemClick(int position, View view);
  }
}
