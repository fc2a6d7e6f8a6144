package com.codename1.f.b;

/**
 * Stand-in for the UI framework's REST response (compiled name f.b.c): status and body.
 */
public class c<T> {
	private final int status;
	private final T body;

	c(int status, T body) {
		this.status = status;
		this.body = body;
	}

	public T a() {
		return body;
	}

	public int b() {
		return status;
	}

	@Override
	public String toString() {
		return "Response " + status + ": " + body;
	}
}
