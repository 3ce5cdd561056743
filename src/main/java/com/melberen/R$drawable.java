package com.melberen;

public final class R$drawable {
	/**
	 * Generated resource id for the icon drawable; must match packaged resources.
	 */
	public static final int icon = 0x7f010000;
}
