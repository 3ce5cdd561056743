package com.melberen;

public final class R$string {
	/**
	 * Generated resource id for the app name string; must match packaged resources.
	 */
	public static final int app_name = 0x7f020000;
}
