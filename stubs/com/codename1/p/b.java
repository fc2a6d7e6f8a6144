package com.codename1.p;

/**
 * Stand-in for the UI framework's callback (compiled name p.b): a value, or an error.
 */
public interface b<T> {
	void a(T value);

	void a(Object sender, Throwable error, int code, String message);
}
