package com.melberen;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the screen that createContentView builds, then the start toast.
 */
public abstract class BaseActivity extends Activity {
  public abstract ConfiguredView createContentView();

  public void showToast() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(createContentView().createView());
    showToast();
  }
}
