/*
 * WebView client that cancels the load on any SSL error, keeps http and file navigations inside
 * the same WebView, and leaves the other callbacks at their default behaviour.
 */
package com.melberen;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebClient extends WebViewClient {
  @Override
  public final void onPageFinished(WebView webView, String url) {

  }

  @Override 
  public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {

  }

  @Override
  public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
    // Cancelling rejects the certificate, so a page with a certificate error is not shown.
    sslErrorHandler.cancel();
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      request.getUrl().toString();
    }
    return super.shouldInterceptRequest(webView, request);
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
    return super.shouldInterceptRequest(webView, url);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
    // startsWith("http") also matches https; other schemes, such as mailto, are not loaded at all.
    if (url.startsWith("http") || url.startsWith("file")) {
      webView.loadUrl(url);
    }
    // Always true, so the WebView never navigates on its own; http and file URLs open only through
    // the loadUrl above.
    return true;
  }
}
