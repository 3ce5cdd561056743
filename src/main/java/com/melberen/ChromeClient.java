/*
 * Drives the host's progress bar, shows HTML5 full-screen video over the activity's decor view and
 * sends file-picker requests to an activity. State is shared through WebViewHost fields:
 * onShowCustomView saves the decor view's system UI flags, the requested orientation and the
 * callback there, and onHideCustomView restores them and clears them. The file chooser callback
 * waits in a static host field until a result arrives. Full screen and file picking act only when
 * the host context is an Activity.
 */
package com.melberen;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

final class ChromeClient extends WebChromeClient {

  /**
   * Supplies the context, the progress bar and the fields that carry full-screen state from show
   * to hide.
   */
  private WebViewHost host;

  ChromeClient(WebViewHost webViewHost) {
    this.host = webViewHost;
  }

  @Override
  public final View getVideoLoadingProgressView() {
    return super.getVideoLoadingProgressView();
  }

  @Override
  public final void onHideCustomView() {
    // Nothing happens unless a custom view is showing, so repeated hide calls after the first
    // return at once.
    if (this.host.customView != null) {
      WebViewHost webViewHost = this.host;
      Context context = webViewHost.hostContext;
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        FrameLayout frameLayout = (FrameLayout) activity.getWindow().getDecorView();
        frameLayout.removeView(webViewHost.customView);
        webViewHost.customView = null;
        // Restores the flags and orientation saved in onShowCustomView, then tells the WebView
        // through the stored callback that the custom view is dismissed.
        frameLayout.setSystemUiVisibility(webViewHost.originalSystemUiVisibility);
        activity.setRequestedOrientation(webViewHost.originalOrientation);
        webViewHost.customViewCallback.onCustomViewHidden();
        webViewHost.customViewCallback = null;
      }

      this.host.getWebView().setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onProgressChanged(WebView webView, int progress) {
    // At 100 the bar is hidden; any lower value, e.g. 40, makes a hidden bar visible and sets it
    // to 40.
    if (progress == 100) {
      host.progressBar.setVisibility(View.GONE);
    } else {
      if (host.progressBar.getVisibility() == View.GONE) {
        host.progressBar.setVisibility(View.VISIBLE);
      }
      host.progressBar.setProgress(progress);
    }
    super.onProgressChanged(webView, progress);
  }

  @Override
  public final void onReceivedTitle(WebView webview, String title) {
    super.onReceivedTitle(webview, title);
  }

  @Override
  public final void onShowCustomView(View view, CustomViewCallback callback) {

    // If a custom view is already showing, this call only hides it and the new view is not added.
    if (this.host.customView != null) {
      onHideCustomView();
    } else {
      WebViewHost webViewHost = this.host;
      Context context = webViewHost.hostContext;
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        webViewHost.customView = view;
        // Saved before anything changes, so onHideCustomView can put the decor view and
        // orientation back as they were.
        webViewHost.originalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        webViewHost.originalOrientation = activity.getRequestedOrientation();
        webViewHost.customViewCallback = callback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // immersive full screen, landscape
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // Landscape is forced while the video covers the window; the earlier orientation request
        // comes back on hide.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public final boolean onShowFileChooser(WebView webview, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {

    Context context = host.hostContext;
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      // A still-pending earlier request is answered with null, meaning no file, before it is
      // replaced, so it is not left waiting.
      if (WebViewHost.fileChooserCallback != null) {
        WebViewHost.fileChooserCallback.onReceiveValue(null);
        WebViewHost.fileChooserCallback = null;
      }
      // Stored statically on WebViewHost until answered; returning true below tells the WebView
      // this callback will be called.
      WebViewHost.fileChooserCallback = filePathCallback;
      Intent intent = fileChooserParams.createIntent();
      try {
        // The picker's result comes back to the activity's onActivityResult tagged with this
        // request code.
        activity.startActivityForResult(intent, 5174);
        return true;
      } catch (ActivityNotFoundException ex) {
        // No app can handle the picker intent, so the callback is dropped and false tells the
        // WebView no chooser was shown.
        WebViewHost.fileChooserCallback = null;
      }
    }

    return false;
  }
}
