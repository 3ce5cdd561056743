/*
 * Base wrapper holding a Context: createView gives a hidden placeholder View, or null without a
 * context, the two sizing hooks are empty for subclasses to override, and dpToPx scales by the
 * display density.
 */
package com.melberen;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class BaseView {
  Context context;

  public BaseView(Context context) {
    this.context = context;
  }

  public View createView() {
    View view = null;
    if(this.context != null) {
      view = new View(this.context);
      view.setVisibility(View.GONE);
    }
    return view;
  }

  //set width: -1 match parent, -2 wrap content, otherwise dp
  public void setWidth(int width) {

  }

  public void setFullHeight() {

  }

  /**
   * The added 0.5 rounds to nearest, so 15 dp at density 1.5 gives 22.5 + 0.5, cast to 23 px.
   */
  public final int dpToPx(int dp) {
    DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
    return (int) (dp * displayMetrics.density + 0.5f);
  }
}
