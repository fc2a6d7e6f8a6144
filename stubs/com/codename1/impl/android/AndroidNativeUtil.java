package com.codename1.impl.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI framework's Android helper: keeps the lifecycle listeners.
 */
public class AndroidNativeUtil {
	private static final List<l> listeners = new ArrayList<>();

	public static void addLifecycleListener(l listener) {
		listeners.add(listener);
	}

	public static void removeLifecycleListener(l listener) {
		listeners.remove(listener);
	}
}
