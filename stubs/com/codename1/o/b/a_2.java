package com.codename1.o.b;

/**
 * Stand-in for the UI framework's action event (compiled name o.b.a_2) and its kinds (a_3).
 */
public class a_2 {
	public enum a_3 {
		Exception, Response
	}

	private final Object source;

	public a_2(Object source) {
		this.source = source;
	}
}
