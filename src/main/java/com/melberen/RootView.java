/*
 * Root group whose wrapped view is an AbsoluteLayout; createView and getContentLayout both return
 * that same layout, cast from the group view.
 */
package com.melberen;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

public final class RootView extends GroupView {
  public RootView(Context context) {
    super(context);
  }

  @Override
  public final View createView() {
    return super.getViewGroup();
  }

  @Override
  public final View createWrappedView() {
    return new AbsoluteLayout(this.context);
  }

  public final AbsoluteLayout getContentLayout() {
    return (AbsoluteLayout) super.getViewGroup();
  }
}
