package com.codename1.o.i;

/**
 * Stand-in for the UI framework's picker (compiled name o.i.k): a list of strings; opening it
 * prints them, and the host picks one with choose().
 */
public class k extends com.codename1.o.d_2 {
	private static k opened;
	private String[] strings = new String[0];
	private String selected;

	public void a(String[] strings) {
		this.strings = strings;
	}

	public String cc() {
		return selected;
	}

	public void t() {
		opened = this;
	}

	public void u() {
		opened = this;
		System.out.println("--- picker ---\n  " + String.join("\n  ", strings));
	}

	/** Host side: the user picks this value, one of those listed, in the open picker. */
	public static void choose(String value) {
		k picker = opened;
		if (!java.util.Arrays.asList(picker.strings).contains(value)) {
			throw new IllegalArgumentException(value + " is not in the picker");
		}
		opened = null;
		picker.selected = value;
		picker.press();
	}
}
