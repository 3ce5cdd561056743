/*
 * Application subclass that adds nothing to Application's own behaviour.
 */
package com.melberen;

import android.app.Application;

public class BaseApplication extends Application {
}
