package com.melberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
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
}
