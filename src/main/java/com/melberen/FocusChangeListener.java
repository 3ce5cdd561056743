/*
 * Focus listener that ignores every focus change; ConfiguredView attaches it to wrapped Button
 * views.
 */
package com.melberen;

import android.view.View;

final class FocusChangeListener implements View.OnFocusChangeListener {
  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    
    
  }
}
