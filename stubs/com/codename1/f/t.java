package com.codename1.f;

/**
 * Stand-in for the UI framework's string helper (compiled name f.t) that reveals strings the
 * build hid. Nothing is revealed here: the text comes back as given.
 */
public class t {

	public static String g(String text) {
		return text;
	}
}
