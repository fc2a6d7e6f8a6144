package com.codename1.o;

/**
 * Stand-in for the UI framework's check box (compiled name o.i_2): a press ticks or unticks it.
 */
public class i_2 extends d_2 {
	private boolean selected;

	public i_2(String text) {
		super(text);
	}

	@Override
	String kind() {
		return selected ? "CheckBox [x]" : "CheckBox [ ]";
	}

	@Override
	public void press() {
		selected = !selected;
		super.press();
	}
}
