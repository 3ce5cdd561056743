package com.melberen;

public final class R$style {
	/**
	 * Generated resource id for the app theme; must match packaged resources.
	 */
	public static final int AppTheme = 0x7f030000;
}
