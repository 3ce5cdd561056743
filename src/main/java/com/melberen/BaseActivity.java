/*
 * Base activity: onCreate sets the content from the subclass's ConfiguredView and then calls the
 * showToast hook, while onActivityResult hands a file chooser's result back to the page through
 * WebViewHost's static callback.
 */
package com.melberen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The file chooser that ChromeClient started: the page gets the picked file, or null.
    if (requestCode == 5174 && WebViewHost.fileChooserCallback != null) {
      Uri uri = (resultCode == RESULT_OK && data != null) ? data.getData() : null;
      WebViewHost.fileChooserCallback.onReceiveValue(uri == null ? null : new Uri[] {uri});
      // Cleared so a later result with this request code finds no callback to answer twice.
      WebViewHost.fileChooserCallback = null;
    }
  }
}
