/*
 * Touch listener that passes each touch on its owner's view to the owner's gesture detector.
 */
package com.melberen;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements View.OnTouchListener {
  private ConfiguredView owner;

  TouchListener(ConfiguredView owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    float x = event.getRawX();
    float y = event.getRawY();
    event.getAction();

    this.owner.gestureDetector.onTouchEvent(event);

    // Returning false leaves the event unconsumed, so the view's own click and long-click handling
    // still runs.
    return false;
  }
}
