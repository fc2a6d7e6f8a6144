package com.codename1.o.j;

/**
 * Stand-in for the UI framework's table layout (compiled name o.j.c).
 */
public class c extends com.codename1.o.e.f {
	private final int rows, columns;
	private boolean growHorizontally;

	public c(int rows, int columns) {
		this.rows = rows;
		this.columns = columns;
	}

	public void a(boolean grow) {
		growHorizontally = grow;
	}
}
