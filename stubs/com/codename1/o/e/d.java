package com.codename1.o.e;

/**
 * Stand-in for the UI framework's grid layout (compiled name o.e.d).
 */
public class d extends f {
	private final int rows, columns;

	public d(int rows, int columns) {
		this.rows = rows;
		this.columns = columns;
	}
}
