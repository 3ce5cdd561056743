/*
 * Click listener that does nothing; ConfiguredView attaches it to wrapped Button views.
 */
package com.melberen;

import android.view.View;

final class ClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    
  }
}
