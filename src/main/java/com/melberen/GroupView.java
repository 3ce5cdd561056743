package com.melberen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupView extends ConfiguredView {
  public List children;

  public GroupView(Context context) {
    super(context);

    // Set after the super constructor, so createWrappedView overrides cannot use it.
    this.children = new ArrayList();
  }

  @Override
  public View createView() {
    return this.getViewGroup();
  }

  /**
   * The wrapped view must be a ViewGroup, or this cast throws.
   */
  public ViewGroup getViewGroup() {
    return (ViewGroup) super.createView();
  }
}
