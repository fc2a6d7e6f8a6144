package com.codename1.social;

/**
 * Stand-in for the UI framework's Google sign-in: a sign-in service, not rebuilt; nothing to set up.
 */
public class GoogleImpl {

	public static void init() {
	}
}
