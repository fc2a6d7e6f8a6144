package com.codename1.h;

/**
 * Stand-in for the UI framework's local notification callback (compiled name h.b).
 */
public interface b {
	void a(String notificationId);
}
