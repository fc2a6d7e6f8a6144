package com.codename1.impl;

import com.codename1.m.e;

/**
 * Stand-in for the UI framework's implementation registry (compiled name impl.a_2): keeps the
 * app's push callback.
 */
public class a_2 {
	private static e pushCallback;

	public static void a(e callback) {
		pushCallback = callback;
	}
}
