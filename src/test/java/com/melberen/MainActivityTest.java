/*
 * Robolectric tests that start MainActivity and drive its web view's clients directly instead of
 * through a loaded page. setUp finds the web view by id 1, takes its WebViewHost from the view's
 * tag and the chrome and web clients from the shadow; the tests then cover the start state, the
 * progress bar, link handling, certificate errors, full-screen video, the file chooser round trip
 * through BaseActivity and download header parsing.
 */
package com.melberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MainActivity activity;
  private WebView webView;
  private WebViewHost host;
  private WebChromeClient chrome;
  private WebViewClient client;

  @Before
  public void setUp() {
    activity = Robolectric.setupActivity(MainActivity.class);
    webView = activity.findViewById(1);
    // Relies on the web view's tag holding its WebViewHost, which the progress and video tests
    // read.
    host = (WebViewHost) webView.getTag();
    chrome = shadowOf(webView).getWebChromeClient();
    client = shadowOf(webView).getWebViewClient();
  }

  @Test
  public void startShowsTheWebViewOnTheStartPage() {
    assertTrue(activity.getApplication() instanceof MyApplication);
    assertTrue(webView.getParent() instanceof AbsoluteLayout);
    assertEquals("https://content.example/start", shadowOf(webView).getLastLoadedUrl());
    assertEquals("开发商:示例开发者", ShadowToast.getTextOfLatestToast());
    assertTrue(client instanceof WebClient);
    assertTrue(chrome instanceof ChromeClient);
    assertTrue(shadowOf(webView).getDownloadListener() instanceof DownloadHandler);
  }

  @Test
  public void progressBarFollowsTheLoad() {
    chrome.onProgressChanged(webView, 40);
    assertEquals(View.VISIBLE, host.progressBar.getVisibility());
    assertEquals(40, host.progressBar.getProgress());
    chrome.onProgressChanged(webView, 100);
    assertEquals(View.GONE, host.progressBar.getVisibility());
    // After 100 hides the bar, a new load at 10 shows it again with the new value, so hiding does
    // not stick.
    chrome.onProgressChanged(webView, 10);
    assertEquals(View.VISIBLE, host.progressBar.getVisibility());
    assertEquals(10, host.progressBar.getProgress());
  }

  @Test
  public void linksLoadInTheWebViewAndOthersAreDropped() {
    assertTrue(client.shouldOverrideUrlLoading(webView, "https://content.example/next"));
    assertEquals("https://content.example/next", shadowOf(webView).getLastLoadedUrl());
    assertTrue(client.shouldOverrideUrlLoading(webView, "file:///android_asset/a.html"));
    assertEquals("file:///android_asset/a.html", shadowOf(webView).getLastLoadedUrl());
    // A mailto link is still reported handled but is not loaded, so the last URL stays the asset
    // page.
    assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:a@content.example"));
    assertEquals("file:///android_asset/a.html", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void certificateErrorCancelsTheRequest() {
    boolean[] cancelled = {false};
    // The error argument is null, so this passes only if the client cancels without reading the
    // error.
    client.onReceivedSslError(webView, new SslErrorHandler() {
      @Override
      public void cancel() {
        cancelled[0] = true;
      }
    }, null);
    assertTrue(cancelled[0]);
  }

  @Test
  public void fullScreenVideoShowsAndHides() {
    FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
    int[] hidden = {0};
    // Counts calls so the test can see the first video's callback run exactly once.
    WebChromeClient.CustomViewCallback callback = () -> hidden[0]++;
    View video = new View(activity);
    chrome.onShowCustomView(video, callback);
    assertSame(decor, video.getParent());
    assertEquals(3846, decor.getSystemUiVisibility());
    assertEquals(0, activity.getRequestedOrientation());

    // Showing a second view while one is up only hides the first: the video leaves the decor,
    // orientation and system UI flags go back, the web view is visible and customView ends null,
    // so the new view is not shown.
    chrome.onShowCustomView(new View(activity), callback);
    assertNull(video.getParent());
    assertEquals(1, hidden[0]);
    assertEquals(-1, activity.getRequestedOrientation());
    assertEquals(0, decor.getSystemUiVisibility());
    assertEquals(View.VISIBLE, webView.getVisibility());
    assertNull(host.customView);
  }

  @Test
  public void fileUploadHandsTheChoiceToThePage() {
    List<Object> answers = new ArrayList<>();
    ValueCallback<Object> callback = answers::add;
    WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
      public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
      public int getMode() { return MODE_OPEN; }
      public String[] getAcceptTypes() { return new String[0]; }
      public boolean isCaptureEnabled() { return false; }
      public CharSequence getTitle() { return null; }
      public String getFilenameHint() { return null; }
    };
    ShadowActivity shadow = shadowOf(activity);
    Uri picked = Uri.parse("content://files/a.pdf");

    assertTrue(chrome.onShowFileChooser(webView, (ValueCallback) callback, params));
    // The request code must match the one BaseActivity.onActivityResult checks, or the answer
    // never reaches the page.
    ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
    assertEquals(5174, started.requestCode);
    // receiveResult routes the result through onActivityResult, which wraps the picked URI in a
    // one-element array.
    shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
    assertEquals(picked, ((Uri[]) answers.get(0))[0]);
    assertEquals(1, ((Uri[]) answers.get(0)).length);

    chrome.onShowFileChooser(webView, (ValueCallback) callback, params);
    // A cancelled pick answers with null, not an empty array.
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    assertNull(answers.get(1));

    chrome.onShowFileChooser(webView, (ValueCallback) callback, params);
    // Opening a chooser while one is pending answers the pending one with null first, so three
    // answers exist before any result returns.
    chrome.onShowFileChooser(webView, (ValueCallback) callback, params);
    assertEquals(3, answers.size());
    assertNull(answers.get(2));
    // Only the latest chooser gets the file, and the static callback is cleared after delivery.
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
    assertEquals(picked, ((Uri[]) answers.get(3))[0]);
    assertNull(WebViewHost.fileChooserCallback);
  }

  @Test
  public void downloadNameParsingSkipsMalformedHeaders() {
    // No assertions: the loop passes if none of these headers, among them an unclosed quote, an
    // empty name, an unquoted name and null, makes onDownloadStart throw.
    DownloadHandler handler = (DownloadHandler) shadowOf(webView).getDownloadListener();
    for (String disposition : new String[] {"attachment; filename=\"a.pdf\"", "attachment; filename=\"",
        "attachment; filename=\"\"", "attachment; filename=a.pdf", null}) {
      handler.onDownloadStart("https://content.example/a.pdf", "ua", disposition, "application/pdf", 10);
    }
  }
}
