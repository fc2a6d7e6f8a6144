package com.codename1.o;

/**
 * Stand-in for the UI framework's image (compiled name o.w): a name and a size; nothing drawn.
 */
public class w {
	final String name;
	final int width, height;

	public w(String name, int width, int height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	/** A copy scaled to the width, keeping the proportions. */
	public w c(int width) {
		return new w(name, width, this.width == 0 ? height : height * width / this.width);
	}
}
