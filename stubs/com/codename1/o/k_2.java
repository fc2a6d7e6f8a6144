package com.codename1.o;

/**
 * Stand-in for the UI framework's command (compiled name o.k_2): a named action, overridden by
 * the app.
 */
public class k_2 {
	private final String name;

	public k_2(String name) {
		this.name = name;
	}

	public void a(com.codename1.o.b.a_2 event) {
	}
}
