package com.codename1.f;

import com.codename1.o.b.a_2;

/**
 * Stand-in for the UI framework's network event (compiled name f.n): its kind, and whether a
 * listener consumed it.
 */
public class n extends a_2 {
	private final a_2.a_3 type;
	boolean consumed;

	public n(Object source, a_2.a_3 type) {
		super(source);
		this.type = type;
	}

	public a_2.a_3 f() {
		return type;
	}

	public void i() {
		consumed = true;
	}
}
