package com.codename1.f.b;

/**
 * Stand-in for the UI framework's REST entry point (compiled name f.b.e).
 */
public class e {

	/** A request to that URL: a POST once it has a body, else a GET. */
	public static RequestBuilder a(String url) {
		return new RequestBuilder(url);
	}
}
