package com.codename1.f;

/**
 * Stand-in for the UI framework's log (compiled name f.l): lines to standard output.
 */
public class l {

	public static void a(String text) {
		System.out.println("log: " + text);
	}

	public static void a(Throwable error) {
		System.out.println("log: " + error);
	}
}
