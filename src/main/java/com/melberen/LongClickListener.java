/*
 * Long-click listener that only returns true, consuming each long press so no click follows it.
 */
package com.melberen;

import android.view.View;

final class LongClickListener implements View.OnLongClickListener {
  @Override
  public final boolean onLongClick(View view) {
 
    return true;
  }
}
