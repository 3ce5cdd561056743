/*
 * Activity whose content is an absolute-layout root filling the screen, holding one web view host
 * that loads a fixed start page; showToast follows the base behaviour with a toast naming the
 * developer.
 */
package com.melberen;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Toast;

public class MainActivity extends BaseActivity {
  private WebViewHost webView;

  @Override
  public final void showToast() {
    super.showToast();  
    String value = "开发商:示例开发者";
    Toast toast = Toast.makeText(this, value, 1500);
    toast.show();  
  }  

  @Override
  public final ConfiguredView createContentView() {
    RootView rootView = new RootView(this);
    // setWidth first creates the root's params as MATCH_PARENT by WRAP_CONTENT; setFullHeight then
    // makes the height MATCH_PARENT on that same object.
    rootView.setWidth(LayoutParams.MATCH_PARENT);
    rootView.setFullHeight();
    this.webView = new WebViewHost(this);
    ConfiguredView configuredView = this.webView;
    if (configuredView != null) {
      rootView.getContentLayout().addView(configuredView.createView());
      configuredView.view.bringToFront();
      // Each branch passes through the other state and comes back to the starting one, so the
      // visibility ends unchanged.
      if (configuredView.view.getVisibility() == View.VISIBLE) {
        configuredView.view.setVisibility(View.INVISIBLE);
        configuredView.view.setVisibility(View.VISIBLE);
      } else {
        configuredView.view.setVisibility(View.VISIBLE);
        configuredView.view.setVisibility(View.INVISIBLE);
      }
      // Takes the params the view got when it was added, so the setWidth and setFullHeight calls
      // below edit them instead of creating new ones.
      configuredView.layoutParams = configuredView.view.getLayoutParams();
      rootView.children.add(configuredView);
    }
    this.webView.getWebView().setId(1);
    this.webView.getWebView().loadUrl("https://content.example/start");
    // WRAP_CONTENT here is a setWidth sentinel, not a dp value; together with setFullHeight it
    // gives content width and full height.
    this.webView.setWidth(LayoutParams.WRAP_CONTENT);
    this.webView.setFullHeight();
    return rootView;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState); 

  }
}
