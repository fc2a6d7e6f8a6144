package com.codename1.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI framework's label (compiled name o.y): text, icon and press listeners.
 */
public class y extends l {
	String label;
	w icon;
	final List<com.codename1.o.b.b> pressListeners = new ArrayList<>();

	public y() {
	}

	public y(String text) {
		label = text;
	}

	public y(String text, String uiid) {
		label = text;
		b(uiid);
	}

	public y(w icon) {
		this.icon = icon;
	}

	public void a(String text) {
		label = text;
	}

	public void a(w icon) {
		this.icon = icon;
	}

	public String bN() {
		return label;
	}

	public void c(com.codename1.o.b.b listener) {
		pressListeners.add(listener);
	}

	@Override
	String kind() {
		return "Label";
	}

	@Override
	String text() {
		return label;
	}

	@Override
	String line() {
		return super.line() + (label != null && !label.isEmpty() ? " \"" + label + "\"" : "") + (icon != null ? " [" + icon.name + "]" : "");
	}

	static void fire(List<com.codename1.o.b.b> listeners, Object source) {
		com.codename1.o.b.a_2 event = new com.codename1.o.b.a_2(source);
		for (com.codename1.o.b.b listener : new ArrayList<>(listeners)) {
			listener.a(event);
		}
	}

	@Override
	public void press() {
		if (pressListeners.isEmpty()) {
			super.press();
		} else {
			fire(pressListeners, this);
		}
	}
}
