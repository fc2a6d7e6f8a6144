package com.codename1.o.e;

/**
 * Stand-in for the UI framework's box layout (compiled name o.e.b): vertical or horizontal.
 */
public class b extends f {
	private final boolean vertical;

	private b(boolean vertical) {
		this.vertical = vertical;
	}

	public static b a() {
		return new b(true);
	}

	public static b b() {
		return new b(false);
	}
}
