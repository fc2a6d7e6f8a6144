package com.codename1.o.b;

/**
 * Stand-in for the UI framework's action listener (compiled name o.b.b).
 */
public interface b<T extends a_2> {
	void a(T event);
}
