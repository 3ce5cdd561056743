/*
 * Intent subclass with no added behaviour, built either empty or as a copy of another intent.
 */
package com.melberen;

import android.content.Intent;

public final class IntentWrapper extends Intent {
  public IntentWrapper() {

  }

  public IntentWrapper(Intent intent) {
    super(intent);
  }
}
