package com.codename1.o.g;

import com.codename1.o.k.d;

import java.util.Hashtable;

/**
 * Stand-in for the UI framework's UI manager (compiled name o.g.i): opens a theme and keeps the
 * string bundle in use.
 */
public class i {
	private static final i instance = new i();
	private Hashtable<String, String> bundle;

	public static d f(String theme) {
		return new d(theme);
	}

	public static i a() {
		return instance;
	}

	public void a(Hashtable<String, String> bundle) {
		this.bundle = bundle;
	}
}
