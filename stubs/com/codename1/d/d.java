package com.codename1.d;

import com.codename1.o.d_2;

/**
 * Stand-in for the UI framework's multi-part button (compiled name d.d): a container around a
 * button that carries its listeners.
 */
public class d extends com.codename1.o.n {
	private final d_2 button;

	public d(String text) {
		button = new d_2(text);
		n(button);
	}

	public void a(com.codename1.o.b.b listener) {
		button.a(listener);
	}

	public d_2 U() {
		return button;
	}
}
