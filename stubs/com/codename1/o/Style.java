package com.codename1.o;

/**
 * Stand-in for the UI framework's component style: alignment, background transparency and text
 * decoration, kept as set. Only a transparency of 0 shows in the printout.
 */
public class Style {
	int alignment;
	int transparency = -1;
	int decoration;

	public void b(int alignment) {
		this.alignment = alignment;
	}

	public void h(int transparency) {
		this.transparency = transparency;
	}

	public void f(int decoration) {
		this.decoration = decoration;
	}
}
