/*
 * Builds a WebView as the wrapped view and installs WebClient for navigation, ChromeClient (given
 * this host) for progress, full-screen video and file choosing, and DownloadHandler for downloads.
 * ChromeClient reads and writes the package-private fields here, and BaseActivity answers the file
 * chooser through the static callback.
 */
package com.melberen;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * Wraps the web view, with its load progress bar along the top and the state that ChromeClient
 * keeps for full-screen video and file upload.
 */
public class WebViewHost extends ConfiguredView {
  static ValueCallback fileChooserCallback;
  Context hostContext;
  View customView;
  WebChromeClient.CustomViewCallback customViewCallback;
  int originalSystemUiVisibility;
  int originalOrientation;
  ProgressBar progressBar;

  public WebViewHost(Context context) {
    super(context);
    this.hostContext = context;
    WebView webView = getWebView();
    webView.setWebViewClient(new WebClient());
    webView.setWebChromeClient(new ChromeClient(this));
    webView.setDownloadListener(new DownloadHandler());
    this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    this.progressBar.setMax(100);
    // Full width, dpToPx(3) tall, at x and y of 0, so the bar lies over the page's top edge.
    webView.addView(this.progressBar, new AbsoluteLayout.LayoutParams(
        AbsoluteLayout.LayoutParams.MATCH_PARENT, dpToPx(3), 0, 0));
  }

  public WebView getWebView() {
    return (WebView) this.view;
  }

  @Override
  public View createWrappedView() {
    return new WebView(this.context);
  }
}
