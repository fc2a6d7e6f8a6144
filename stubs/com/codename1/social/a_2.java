package com.codename1.social;

/**
 * Stand-in for the UI framework's social sign-in helper (compiled name social.a_2): a sign-in
 * service, not rebuilt; it only takes part in the activity's lifecycle listeners.
 */
public class a_2 implements com.codename1.impl.android.l {
	private static final a_2 instance = new a_2();

	public static a_2 getInstance() {
		return instance;
	}
}
