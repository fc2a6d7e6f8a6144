package com.codename1.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI framework's user messages (compiled name d.f): printed, and kept to be
 * read back.
 */
public class f {
	private static final List<String> messages = new ArrayList<>();

	/** An error message. */
	public static void a(String text) {
		show("[error] " + text);
	}

	/** An information message. */
	public static void b(String text) {
		show("[info] " + text);
	}

	private static void show(String message) {
		messages.add(message);
		System.out.println(message);
	}

	/** Host side: the messages shown so far, oldest first. */
	public static List<String> messages() {
		return messages;
	}
}
