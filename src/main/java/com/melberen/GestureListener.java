/*
 * Gesture callbacks for ConfiguredView's detector; each returns true to report the gesture
 * handled, and onFling measures the absolute horizontal and vertical distance between the fling's
 * start and end.
 */
package com.melberen;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {
  @Override
  public final boolean onDoubleTap(MotionEvent event) {
    
    return true;
  }

  @Override
  public final boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
    // Raw screen coordinates: start x 100, end x 300 gives -200, turned into 200 by the abs below.
    int x = (int)(motionEvent1.getRawX() - motionEvent2.getRawX());
    int y = (int)(motionEvent1.getRawY() - motionEvent2.getRawY());
    x = Math.abs(x);
    y = Math.abs(y);
    return true;
  }

  @Override
  public final boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float x, float y) {
    Math.abs(x);
    Math.abs(y);
    return true;
  }

  @Override
  public final boolean onSingleTapConfirmed(MotionEvent event) {
    
    return true;
  }
}
