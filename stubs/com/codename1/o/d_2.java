package com.codename1.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI framework's button (compiled name o.d_2): a label with action listeners.
 */
public class d_2 extends y {
	final List<com.codename1.o.b.b> actionListeners = new ArrayList<>();

	public d_2() {
	}

	public d_2(String text) {
		super(text);
	}

	public d_2(w icon) {
		super(icon);
	}

	public void a(com.codename1.o.b.b listener) {
		actionListeners.add(listener);
	}

	@Override
	String kind() {
		return "Button";
	}

	@Override
	public void press() {
		fire(actionListeners, this);
	}
}
