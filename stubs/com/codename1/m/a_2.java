package com.codename1.m;

import com.codename1.f.r;

/**
 * Stand-in for the UI framework's push helper (compiled name m.a_2).
 */
public class a_2 {

	/** The push key that the registration stored, or null before one. */
	public static String a() {
		return r.b("push_key", (String) null);
	}
}
