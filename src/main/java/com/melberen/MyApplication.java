/*
 * Application entry class adding no members; all behaviour comes from BaseApplication.
 */
package com.melberen;

public class MyApplication extends BaseApplication {

}
