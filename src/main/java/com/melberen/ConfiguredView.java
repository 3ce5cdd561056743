/*
 * Wraps one Android view and sizes it through ViewGroup.LayoutParams kept in a field. The
 * constructor gets the view from createWrappedView, tags it with this wrapper, and for Button
 * views attaches click, long-click, touch and focus listeners, the touch listener feeding the
 * gesture detector. setWidth and setFullHeight create the params on first use, then edit that same
 * object and apply it to the view each time.
 */
package com.melberen;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsoluteLayout;
import android.widget.Button;

/**
 * Wraps one Android view supplied by createWrappedView; subclasses must return a non-null view
 * there.
 */
public class ConfiguredView extends BaseView {
  /**
   * Set once in the constructor from createWrappedView.
   */
  public android.view.View view;
  /**
   * Null until a sizing call or an owner assigns it; setWidth and setFullHeight then mutate this
   * object instead of replacing it.
   */
  public android.view.ViewGroup.LayoutParams layoutParams;
  private Context context2;
  /**
   * Read by TouchListener on each touch of a Button view; it is created before that listener is
   * attached.
   */
  GestureDetector gestureDetector;

  public ConfiguredView(Context context) {
    super(context);
    GradientDrawable gradientDrawable = new GradientDrawable();
    context2 = context;
    // Runs before any subclass constructor body, so overrides see their own fields still unset.
    android.view.View view = this.createWrappedView();
    if (view != null) {
      this.view = view;
    }

    // Throws if createWrappedView returned null, since this.view is then never set.
    this.view.setTag(this);

    StateListDrawable drawable = new StateListDrawable(); 


    this.context2.getResources().getAssets();
    this.context2.getSystemService(Context.WINDOW_SERVICE);

    gestureDetector = new GestureDetector(new GestureListener());  

    // Only buttons get these listeners, so touches on other wrapped views never reach the gesture
    // detector.
    if(this.view instanceof Button){
      this.view.setOnClickListener(new ClickListener());
      this.view.setOnLongClickListener(new LongClickListener());
      this.view.setOnTouchListener(new TouchListener(this));
      this.view.setOnFocusChangeListener(new FocusChangeListener());
    }
  }

  @Override
  public View createView() {
    return this.view;
  }

  @Override
  public final void setWidth(int width) {
    ViewGroup.LayoutParams layoutParams = null;

    // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT sentinels and any other value is dp; params
    // created in any branch get WRAP_CONTENT height.
    if (width == LayoutParams.MATCH_PARENT) {
      layoutParams = this.layoutParams;
      if (layoutParams == null) {
        layoutParams = this.layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      } else {
        layoutParams.width = LayoutParams.MATCH_PARENT;
      }
    } else if (width == LayoutParams.WRAP_CONTENT) {
      layoutParams = this.layoutParams;
      if (layoutParams == null) {
        layoutParams = this.layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      } else {
        layoutParams.width = LayoutParams.WRAP_CONTENT;
      }
    } else {
      layoutParams = this.layoutParams;
      if (layoutParams == null) {
        layoutParams = this.layoutParams = new LayoutParams(dpToPx(width), LayoutParams.WRAP_CONTENT);
      } else if (layoutParams instanceof AbsoluteLayout.LayoutParams) {
        layoutParams.width = width;
      } else {
        layoutParams.width = dpToPx(width);
      }
    }

    // Reapplying the params makes the view request a new layout even when the same object was only
    // mutated.
    this.view.setLayoutParams(layoutParams);
  }

  @Override
  public final void setFullHeight() {
    // Only the height changes on existing params, so a width set earlier by setWidth is kept; new
    // params get WRAP_CONTENT width.
    ViewGroup.LayoutParams layoutParams = this.layoutParams;
    if (layoutParams == null) {
      this.layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    } else {
      this.layoutParams.height = LayoutParams.MATCH_PARENT;
    }

    this.view.setLayoutParams(this.layoutParams);
  }

  public View createWrappedView() {
    return null;
  }
}
