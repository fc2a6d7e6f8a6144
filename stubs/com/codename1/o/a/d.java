package com.codename1.o.a;

/**
 * Stand-in for the UI framework's transitions (compiled name o.a.d): kept by forms, not played.
 */
public class d {
	private final String kind;
	private final int duration;

	private d(String kind, int duration) {
		this.kind = kind;
		this.duration = duration;
	}

	public static d a(int duration) {
		return new d("fade", duration);
	}

	public static d b(int type, boolean forward, int duration) {
		return new d("slide", duration);
	}

	public static d c() {
		return new d("none", 0);
	}
}
