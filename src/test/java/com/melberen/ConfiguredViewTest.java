/*
 * Robolectric tests of ConfiguredView's sizing helpers at hdpi, where one dp is 1.5 pixels. A
 * Button inside an anonymous ConfiguredView is the subject, and each case reads the layout params
 * left on the wrapped view; the last test also checks BaseView's createView for a null and a real
 * context.
 */
package com.melberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class ConfiguredViewTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private ConfiguredView button() {
    return new ConfiguredView(context) {
      @Override
      public View createWrappedView() {
        return new Button(context);
      }
    };
  }

  @Test
  public void setWidthTakesMatchWrapOrDp() {
    ConfiguredView view = button();
    view.setWidth(-1);
    assertEquals(LayoutParams.MATCH_PARENT, view.view.getLayoutParams().width);
    view.setWidth(-2);
    assertEquals(LayoutParams.WRAP_CONTENT, view.view.getLayoutParams().width);
    // 3 dp at 1.5 is 4.5 pixels, which lands on 5, so the half pixel is rounded up rather than
    // dropped.
    view.setWidth(3);
    assertEquals(5, view.view.getLayoutParams().width);

    ConfiguredView fresh = button();
    // With no params yet, setWidth creates them and leaves the height at WRAP_CONTENT.
    fresh.setWidth(3);
    assertEquals(5, fresh.view.getLayoutParams().width);
    assertEquals(LayoutParams.WRAP_CONTENT, fresh.view.getLayoutParams().height);

    ConfiguredView absolute = button();
    // Once AbsoluteLayout params are set, setWidth stores the number unscaled: 3 stays 3.
    absolute.layoutParams = new AbsoluteLayout.LayoutParams(1, 1, 0, 0);
    absolute.setWidth(3);
    assertEquals(3, absolute.view.getLayoutParams().width);
  }

  @Test
  public void setFullHeightWithAndWithoutParams() {
    ConfiguredView fresh = button();
    fresh.setFullHeight();
    assertEquals(LayoutParams.WRAP_CONTENT, fresh.view.getLayoutParams().width);
    assertEquals(LayoutParams.MATCH_PARENT, fresh.view.getLayoutParams().height);

    ConfiguredView sized = button();
    // The earlier width survives, since setFullHeight replaces only the height.
    sized.setWidth(-1);
    sized.setFullHeight();
    assertEquals(LayoutParams.MATCH_PARENT, sized.view.getLayoutParams().width);
    assertEquals(LayoutParams.MATCH_PARENT, sized.view.getLayoutParams().height);
  }

  @Test
  public void wrappedButtonConsumesLongClickAndBaseViewGivesGoneView() {
    assertTrue(button().view.performLongClick());
    assertNull(new BaseView(null).createView());
    assertEquals(View.GONE, new BaseView(context).createView().getVisibility());
  }
}
