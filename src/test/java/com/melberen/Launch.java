/*
 * Starts the app as a launcher would: takes the package's launch intent, loads the activity class
 * it names and runs it through setup under Robolectric. It then prints the title, the last URL
 * loaded by the web view with id 1, the latest toast text and the view tree under the content
 * root, one line per view.
 */
package com.melberen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part: starts the app as a device's launcher would and prints what the screen holds.
 * Run it with: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void launch() throws Exception {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.melberen");
    // Throws NullPointerException when the package has no launcher activity, as the intent is then
    // null.
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    System.out.println("title: " + activity.getTitle());
    WebView webView = activity.findViewById(1);
    System.out.println("loads: " + shadowOf(webView).getLastLoadedUrl());
    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    print(activity.findViewById(android.R.id.content), "");
  }

  private static void print(View view, String indent) {
    // Each level of depth adds two spaces; any visibility other than VISIBLE or GONE prints as
    // invisible.
    System.out.println(indent + view.getClass().getName() + " id=" + view.getId()
        + " " + (view.getVisibility() == View.VISIBLE ? "visible"
            : view.getVisibility() == View.GONE ? "gone" : "invisible"));
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
