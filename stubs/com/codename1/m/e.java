package com.codename1.m;

/**
 * Stand-in for the UI framework's push callback (compiled name m.e), which the app implements: a
 * push message, a registration, a failed registration.
 */
public interface e {
	void a(String message);

	void b(String deviceId);

	void a(String error, int errorType);
}
